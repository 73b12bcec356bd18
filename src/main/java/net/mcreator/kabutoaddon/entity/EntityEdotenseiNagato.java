/*
 * Queues an entity entry for kabutoaddon:edotensei_nagato with network id 151. On the client it
 * installs a biped renderer with a single texture. The mob class only adds a leader reference to
 * the ninja mob base. This element mirrors the Itachi element except for its ids, names and
 * texture.
 */
package net.mcreator.kabutoaddon.entity;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;

/**
 * A summon of the Edo Tensei scroll, led by its summoner.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class EntityEdotenseiNagato extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 151;

	public EntityEdotenseiNagato(ElementsKabutoaddonMod instance) {
		// sortid 141, one before Itachi's 142, so this supplier is queued first.
		super(instance, 141);
	}

	@Override
	public void initElements() {
		// Same tracking settings as the Itachi entity: 64-block range, updates every 3 ticks,
		// velocity sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "edotensei_nagato"), ENTITYID).name("edotensei_nagato").tracker(64, 3, true).build());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class EntityCustom extends EntityNinjaMob.Base {
		/**
		 * Null until setLeader is called; this class does not save or restore it.
		 */
		private EntityLivingBase leader;

		public EntityCustom(World world) {
			super(world, 120, 10000d);
		}

		public void setLeader(EntityLivingBase entity) {
			this.leader = entity;
		}

		public EntityLivingBase getLeader() {
			return leader;
		}
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			// Ties the entity class to a factory that builds a RenderCustom for each render
			// manager.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/nagato.png");

			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new ModelBiped());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}
	}
}
