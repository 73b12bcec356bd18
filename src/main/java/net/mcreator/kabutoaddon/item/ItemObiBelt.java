/*
 * Registers a leg-slot armor item that looks, on the client, like a sash built from boxes.
 * initElements builds an armor material and queues a factory for the item, based on the
 * ninja-armor base class. That factory overrides setArmorData to return an inner ArmorData, which
 * supplies ModelObiArmor and its texture and turns on the body and both leg parts when shown.
 * Forge fills the static item holder from the registry, and registerModels then binds that item's
 * inventory model, so it relies on registration having finished first. ModelObiArmor's constructor
 * builds a tree of parts hung from the inherited vest part, where each child's pivot and angles
 * are relative to its parent.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemNinjaArmor;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemObiBelt extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Forge injects the registered item with this registry name into the field, so it stays null
	 * until item registration has run and must not be read earlier.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:obi_belt")
	public static final Item legs = null;

	public ItemObiBelt(ElementsKabutoaddonMod instance) {
		super(instance, 132);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected item to its "inventory" model variant; if the holder
		// were still null at this point, no model would be tied to the item.
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("kabutoaddon:obi_belt", "inventory"));
	}

	@Override
	public void initElements() {
		// The protection array follows ItemArmor.ArmorMaterial's slot-index order (feet, legs,
		// chest, head), so the legs entry used by this item is 2. The durability factor is 100,
		// and enchantability and toughness are both zero.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100,
				new int[]{1, 2, 6, 1}, 0,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				0.0F);
		// The item is added as a supplier rather than built here, so construction waits until the
		// element collection calls the lambda; the chained calls below set its translation key,
		// registry name and creative tab.
		elements.items
				.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma, EntityEquipmentSlot.LEGS) {
					// Ignores both arguments and returns a fresh Armor4Slot, so this item's look
					// comes only from that inner class and not from the type-based data of the
					// base class.
					protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
						return new Armor4Slot();
					}

					// Holds the client-only look of this piece; init and setSlotVisible carry
					// @SideOnly(CLIENT), so they are stripped on a dedicated server and must only
					// be reached from rendering code.
					class Armor4Slot extends ItemNinjaArmor.ArmorData {
						@SideOnly(Side.CLIENT)
						protected void init() {
							// The same texture file is shared by every box of the model, and each
							// box samples it from offset (28, 0).
							model = new ModelObiArmor();
							texture = "kabutoaddon:textures/obibelt.png";
						}

						@SideOnly(Side.CLIENT)
						public void setSlotVisible() {
							// Shows the body part, which carries the inherited vest that the sash
							// hangs from, and both leg parts; with the body hidden, the whole sash
							// would vanish with it.
							model.field_78115_e.field_78806_j = true;
							model.field_178721_j.field_78806_j = true;
							model.field_178722_k.field_78806_j = true;
						}
					}
				}.func_77655_b("obi_belt").setRegistryName("obi_belt").func_77637_a(TabModTab.tab));
	}

	/**
	 * Builds the sash geometry once, in the constructor, and every part is final. Lengths are in
	 * model pixels with y growing downward, angles are in radians, and each ModelBox takes texture
	 * u/v, a corner offset from its part's pivot, integer sizes, zero inflation and no mirroring.
	 */
	public static class ModelObiArmor extends ItemNinjaArmor.ModelNinjaArmor {
		private final ModelRenderer Obi;
		private final ModelRenderer Obifront;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Obiback;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer ObiSide;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer ObiSide2;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer obibelt;
		private final ModelRenderer obiloop;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r22;
		private final ModelRenderer cube_r23;
		private final ModelRenderer cube_r24;
		private final ModelRenderer obiloop2;
		private final ModelRenderer cube_r25;
		private final ModelRenderer cube_r26;
		private final ModelRenderer cube_r27;
		private final ModelRenderer cube_r28;
		private final ModelRenderer cube_r29;
		private final ModelRenderer cube_r30;
		private final ModelRenderer cube_r31;
		private final ModelRenderer cube_r32;
		private final ModelRenderer cube_r33;
		private final ModelRenderer cube_r34;
		private final ModelRenderer bow;
		private final ModelRenderer tie_r1;
		private final ModelRenderer tie_r2;
		private final ModelRenderer tie_r3;
		private final ModelRenderer bow2;
		private final ModelRenderer tie_r4;
		private final ModelRenderer tie_r5;
		private final ModelRenderer tie_r6;

		public ModelObiArmor() {
			// Passes a type constant to the base model; the vest field used below comes from that
			// base class.
			super(ItemNinjaArmor.Type.FISHNET);

			// The root sits 24 below vest's pivot while its front, back and side groups sit 12
			// back up. Traced: 24 + (-12) = 12 pixels down, which puts the band at the waist level
			// of a 12-pixel-tall body.
			Obi = new ModelRenderer(this);
			Obi.func_78793_a(0.0F, 24.0F, 0.0F);
			vest.func_78792_a(Obi);

			Obifront = new ModelRenderer(this);
			// The front group sits 3 pixels ahead of the root (z = -3) and 3.25 to the side. Its
			// three children step x by 3 (0, -3, -6), matching their box width of 3, so they cover
			// x from about 2.25 to -3.75 edge to edge.
			Obifront.func_78793_a(3.25F, -12.0F, -3.0F);
			Obi.func_78792_a(Obifront);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -1.0F);
			Obifront.func_78792_a(cube_r1);
			// A z rotation of -0.3927 rad (about -22.5°) slants each front panel. The two boxes of
			// each panel stack in depth: a 3x3x1 at z 0 and a taller 3x4x1 at z 1 behind it.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 0, -1.0F, -3.0F, 0.0F, 3, 3, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 0, -1.0F, -4.0F, 1.0F, 3, 4, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-3.0F, 0.0F, -1.0F);
			Obifront.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 28, 0, -1.0F, -3.0F, 0.0F, 3, 3, 1, 0.0F, false));
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 28, 0, -1.0F, -4.0F, 1.0F, 3, 4, 1, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-6.0F, 0.0F, -1.0F);
			Obifront.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 28, 0, -1.0F, -3.0F, 0.0F, 3, 3, 1, 0.0F, false));
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 28, 0, -1.0F, -4.0F, 1.0F, 3, 4, 1, 0.0F, false));

			Obiback = new ModelRenderer(this);
			Obiback.func_78793_a(3.25F, -12.0F, 3.0F);
			Obi.func_78792_a(Obiback);
			// The back group mirrors the front group in z (+3 instead of -3). Its two upright
			// 3x4x1 boxes start at x -2.5 and -8.5, which with the group's 3.25 offset land at x
			// 0.75 and -5.25 in root space.
			Obiback.field_78804_l.add(new ModelBox(Obiback, 28, 0, -2.5F, -4.0F, -0.75F, 3, 4, 1, 0.0F, false));
			Obiback.field_78804_l.add(new ModelBox(Obiback, 28, 0, -8.5F, -4.0F, -0.75F, 3, 4, 1, 0.0F, false));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-6.5F, 0.0F, 1.25F);
			Obiback.func_78792_a(cube_r4);
			// The three back fillers tilt the other way (+0.3927 rad, about +22.5°) and are spaced
			// 3 apart at x -6.5, -3.5 and -0.5, between and around the two upright boxes.
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3927F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 28, 0, -2.0F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.5F, 0.0F, 1.25F);
			Obiback.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, 0.3927F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 28, 0, -2.0F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-0.5F, 0.0F, 1.25F);
			Obiback.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 0.3927F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 28, 0, -2.0F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));

			// The side groups share the front group's pivot, so their children's z values are
			// offsets from z = -3. For example, z 4 and 1 put the right-side panels at root z 1
			// and -2, spanning the gap between front and back.
			ObiSide = new ModelRenderer(this);
			ObiSide.func_78793_a(3.25F, -12.0F, -3.0F);
			Obi.func_78792_a(ObiSide);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(1.75F, 0.0F, 4.0F);
			ObiSide.func_78792_a(cube_r7);
			// Angles of (π/2, -3π/8, -π/2), about (90°, -67.5°, -90°), turn these flat panels to
			// face outward along the side. Pieces at x 1.75 (3x3) and 0.75 (3x4) place them at
			// root x 5 and 4.
			setRotationAngle(cube_r7, 1.5708F, -1.1781F, -1.5708F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 28, 0, -0.75F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.75F, 0.0F, 4.0F);
			ObiSide.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 1.5708F, -1.1781F, -1.5708F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 28, 0, -0.75F, -4.0F, -1.0F, 3, 4, 1, 0.0F, false));

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(1.75F, 0.0F, 1.0F);
			ObiSide.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 1.5708F, -1.1781F, -1.5708F);
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 28, 0, -0.75F, -3.0F, -1.0F, 3, 3, 1, 0.0F, false));

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.75F, 0.0F, 1.0F);
			ObiSide.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 1.5708F, -1.1781F, -1.5708F);
			cube_r10.field_78804_l.add(new ModelBox(cube_r10, 28, 0, -0.75F, -4.0F, -1.0F, 3, 4, 1, 0.0F, false));

			ObiSide2 = new ModelRenderer(this);
			// The left side mirrors the right. Child x offsets of -8.25 and -7.25 plus the group's
			// 3.25 give root x -5 and -4, and the outer two angles change sign to (-π/2, -3π/8,
			// π/2).
			ObiSide2.func_78793_a(3.25F, -12.0F, -3.0F);
			Obi.func_78792_a(ObiSide2);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-8.25F, 0.0F, 2.0F);
			ObiSide2.func_78792_a(cube_r11);
			// The corner offset moves to x -2.25 from -0.75, so the 3-wide box spans [-2.25, 0.75]
			// instead of [-0.75, 2.25], mirroring its right-hand partner about the pivot.
			setRotationAngle(cube_r11, -1.5708F, -1.1781F, 1.5708F);
			cube_r11.field_78804_l.add(new ModelBox(cube_r11, 28, 0, -2.25F, -3.0F, 0.0F, 3, 3, 1, 0.0F, false));

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-7.25F, 0.0F, 2.0F);
			ObiSide2.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -1.5708F, -1.1781F, 1.5708F);
			cube_r12.field_78804_l.add(new ModelBox(cube_r12, 28, 0, -2.25F, -4.0F, 0.0F, 3, 4, 1, 0.0F, false));

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(-8.25F, 0.0F, 5.0F);
			ObiSide2.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -1.5708F, -1.1781F, 1.5708F);
			cube_r13.field_78804_l.add(new ModelBox(cube_r13, 28, 0, -2.25F, -3.0F, 0.0F, 3, 3, 1, 0.0F, false));

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(-7.25F, 0.0F, 5.0F);
			ObiSide2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -1.5708F, -1.1781F, 1.5708F);
			cube_r14.field_78804_l.add(new ModelBox(cube_r14, 28, 0, -2.25F, -4.0F, 0.0F, 3, 4, 1, 0.0F, false));

			// The knot assembly sits at y -13, one pixel above the band's 12 once added to the
			// root's 24. It sits at z 3, on the back, and the bow and both loops hang from it.
			obibelt = new ModelRenderer(this);
			obibelt.func_78793_a(0.0F, -13.0F, 3.0F);
			Obi.func_78792_a(obibelt);
			// A 5x5x3 block centred on x with a 3x3x1 plate whose z range of 1.5 to 2.5 sticks 0.5
			// past the block's back face at z 2.
			obibelt.field_78804_l.add(new ModelBox(obibelt, 28, 0, -2.5F, -3.5F, -1.0F, 5, 5, 3, 0.0F, false));
			obibelt.field_78804_l.add(new ModelBox(obibelt, 28, 0, -1.5F, -2.5F, 1.5F, 3, 3, 1, 0.0F, false));

			obiloop = new ModelRenderer(this);
			obiloop.func_78793_a(0.0F, 0.0F, 0.0F);
			obibelt.func_78792_a(obiloop);
			// Turns the whole loop about y by 0.2182 rad (about 12.5°); the second loop uses the
			// negative angle, so the two flare away from each other symmetrically.
			setRotationAngle(obiloop, 0.0F, 0.2182F, 0.0F);

			// Ten 2x3x2 segments follow a closed curve in the x/y plane, from (-4.18, 3.07) out to
			// (-12.96, -2.12) and back to (-1.15, -2.77). Each z angle turns its segment along the
			// curve, so moving one point without its angle leaves a visible gap.
			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(-4.1805F, 3.065F, 0.0F);
			obiloop.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.3053F, 0.1719F, 1.0737F);
			cube_r15.field_78804_l.add(new ModelBox(cube_r15, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-7.0417F, 3.9671F, 0.0F);
			obiloop.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.3341F, 0.103F, 1.2828F);
			cube_r16.field_78804_l.add(new ModelBox(cube_r16, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-9.8133F, 2.8191F, 0.0F);
			obiloop.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.3244F, -0.1313F, 1.942F);
			cube_r17.field_78804_l.add(new ModelBox(cube_r17, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-11.9346F, 0.6978F, 0.0F);
			obiloop.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.2519F, -0.2443F, 2.3251F);
			cube_r18.field_78804_l.add(new ModelBox(cube_r18, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(-12.9607F, -2.1213F, 0.0F);
			obiloop.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 0.1238F, -0.3272F, 2.7721F);
			cube_r19.field_78804_l.add(new ModelBox(cube_r19, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(-11.8126F, -4.893F, 0.0F);
			obiloop.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, -0.1384F, -0.3215F, -2.7264F);
			cube_r20.field_78804_l.add(new ModelBox(cube_r20, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(-9.041F, -6.041F, 0.0F);
			obiloop.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, -0.3244F, -0.1313F, -1.942F);
			cube_r21.field_78804_l.add(new ModelBox(cube_r21, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(-6.041F, -6.041F, 0.0F);
			obiloop.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, -0.3491F, 0.0F, -1.5708F);
			cube_r22.field_78804_l.add(new ModelBox(cube_r22, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));
			cube_r22.field_78804_l.add(new ModelBox(cube_r22, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(-3.2694F, -4.893F, 0.0F);
			obiloop.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, -0.3244F, 0.1313F, -1.1996F);
			cube_r23.field_78804_l.add(new ModelBox(cube_r23, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(-1.1481F, -2.7716F, 0.0F);
			obiloop.func_78792_a(cube_r24);
			setRotationAngle(cube_r24, -0.2519F, 0.2443F, -0.8165F);
			cube_r24.field_78804_l.add(new ModelBox(cube_r24, 28, 0, -2.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			// Mirror of the first loop: every x position and every y and z angle is negated, while
			// the x angles are kept, so the two loops stay symmetric about the knot's centre.
			obiloop2 = new ModelRenderer(this);
			obiloop2.func_78793_a(0.0F, 0.0F, 0.0F);
			obibelt.func_78792_a(obiloop2);
			setRotationAngle(obiloop2, 0.0F, -0.2182F, 0.0F);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(4.1805F, 3.065F, 0.0F);
			obiloop2.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, 0.3053F, -0.1719F, -1.0737F);
			// The box corner moves from x -2 to 0 so each 2-wide segment spans [0, 2] instead of
			// [-2, 0], keeping the mirrored segment on the outer side of its pivot.
			cube_r25.field_78804_l.add(new ModelBox(cube_r25, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r26 = new ModelRenderer(this);
			cube_r26.func_78793_a(7.0417F, 3.9671F, 0.0F);
			obiloop2.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, 0.3341F, -0.103F, -1.2828F);
			cube_r26.field_78804_l.add(new ModelBox(cube_r26, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r27 = new ModelRenderer(this);
			cube_r27.func_78793_a(9.8133F, 2.8191F, 0.0F);
			obiloop2.func_78792_a(cube_r27);
			setRotationAngle(cube_r27, 0.3244F, 0.1313F, -1.942F);
			cube_r27.field_78804_l.add(new ModelBox(cube_r27, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r28 = new ModelRenderer(this);
			cube_r28.func_78793_a(11.9346F, 0.6978F, 0.0F);
			obiloop2.func_78792_a(cube_r28);
			setRotationAngle(cube_r28, 0.2519F, 0.2443F, -2.3251F);
			cube_r28.field_78804_l.add(new ModelBox(cube_r28, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r29 = new ModelRenderer(this);
			cube_r29.func_78793_a(12.9607F, -2.1213F, 0.0F);
			obiloop2.func_78792_a(cube_r29);
			setRotationAngle(cube_r29, 0.1238F, 0.3272F, -2.7721F);
			cube_r29.field_78804_l.add(new ModelBox(cube_r29, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r30 = new ModelRenderer(this);
			cube_r30.func_78793_a(11.8126F, -4.893F, 0.0F);
			obiloop2.func_78792_a(cube_r30);
			setRotationAngle(cube_r30, -0.1384F, 0.3215F, 2.7264F);
			cube_r30.field_78804_l.add(new ModelBox(cube_r30, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r31 = new ModelRenderer(this);
			cube_r31.func_78793_a(9.041F, -6.041F, 0.0F);
			obiloop2.func_78792_a(cube_r31);
			setRotationAngle(cube_r31, -0.3244F, 0.1313F, 1.942F);
			cube_r31.field_78804_l.add(new ModelBox(cube_r31, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r32 = new ModelRenderer(this);
			cube_r32.func_78793_a(6.041F, -6.041F, 0.0F);
			obiloop2.func_78792_a(cube_r32);
			setRotationAngle(cube_r32, -0.3491F, 0.0F, 1.5708F);
			cube_r32.field_78804_l.add(new ModelBox(cube_r32, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));
			cube_r32.field_78804_l.add(new ModelBox(cube_r32, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r33 = new ModelRenderer(this);
			cube_r33.func_78793_a(3.2694F, -4.893F, 0.0F);
			obiloop2.func_78792_a(cube_r33);
			setRotationAngle(cube_r33, -0.3244F, -0.1313F, 1.1996F);
			cube_r33.field_78804_l.add(new ModelBox(cube_r33, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			cube_r34 = new ModelRenderer(this);
			cube_r34.func_78793_a(1.1481F, -2.7716F, 0.0F);
			obiloop2.func_78792_a(cube_r34);
			setRotationAngle(cube_r34, -0.2519F, -0.2443F, 0.8165F);
			cube_r34.field_78804_l.add(new ModelBox(cube_r34, 28, 0, 0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));

			// The right bow pivots 1.5 right of the knot's centre and 2 above it, tilted +0.3491
			// rad (about 20°) about z. Its three ties share one 2x4x2 box shape and differ only in
			// placement and angles.
			bow = new ModelRenderer(this);
			bow.func_78793_a(1.5F, -2.0F, 1.25F);
			obibelt.func_78792_a(bow);
			setRotationAngle(bow, 0.0F, 0.0F, 0.3491F);

			tie_r1 = new ModelRenderer(this);
			// The ties fan outward from the bow pivot. The third sits at the pivot itself, the
			// second is offset about (2.19, -2.14, 1.90), and this one is offset about (3.12,
			// -4.85, 4.16), so they step up and back.
			tie_r1.func_78793_a(3.1187F, -4.8505F, 4.1638F);
			bow.func_78792_a(tie_r1);
			setRotationAngle(tie_r1, -0.6749F, -0.1055F, -0.034F);
			tie_r1.field_78804_l.add(new ModelBox(tie_r1, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));

			tie_r2 = new ModelRenderer(this);
			tie_r2.func_78793_a(2.1884F, -2.1424F, 1.9027F);
			bow.func_78792_a(tie_r2);
			setRotationAngle(tie_r2, -0.6738F, 0.1138F, 0.2381F);
			tie_r2.field_78804_l.add(new ModelBox(tie_r2, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));

			tie_r3 = new ModelRenderer(this);
			tie_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bow.func_78792_a(tie_r3);
			setRotationAngle(tie_r3, -0.5983F, 0.3492F, 0.562F);
			tie_r3.field_78804_l.add(new ModelBox(tie_r3, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));

			// Left bow: the pivot x and z tilt are negated from the right bow, and so are each
			// tie's x position and y and z angles. The y, z and x-angle values stay the same,
			// mirroring it about the knot's centre.
			bow2 = new ModelRenderer(this);
			bow2.func_78793_a(-1.5F, -2.0F, 1.25F);
			obibelt.func_78792_a(bow2);
			setRotationAngle(bow2, 0.0F, 0.0F, -0.3491F);

			tie_r4 = new ModelRenderer(this);
			tie_r4.func_78793_a(-3.1187F, -4.8505F, 4.1638F);
			bow2.func_78792_a(tie_r4);
			setRotationAngle(tie_r4, -0.6749F, 0.1055F, 0.034F);
			tie_r4.field_78804_l.add(new ModelBox(tie_r4, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));

			tie_r5 = new ModelRenderer(this);
			tie_r5.func_78793_a(-2.1884F, -2.1424F, 1.9027F);
			bow2.func_78792_a(tie_r5);
			setRotationAngle(tie_r5, -0.6738F, -0.1138F, -0.2381F);
			tie_r5.field_78804_l.add(new ModelBox(tie_r5, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));

			tie_r6 = new ModelRenderer(this);
			tie_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			bow2.func_78792_a(tie_r6);
			setRotationAngle(tie_r6, -0.5983F, -0.3492F, -0.562F);
			tie_r6.field_78804_l.add(new ModelBox(tie_r6, 28, 0, -1.0F, -3.8434F, -0.1895F, 2, 4, 2, 0.0F, false));
		}
	}
}
