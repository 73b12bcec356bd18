/*
 * Adds one item, registered as heavenscroll, to the kabutoaddon mod through its element system.
 * The constructor hands element id 37 to the ElementsKabutoaddonMod base, initElements queues a
 * supplier that builds ItemCustom, and on the client registerModels binds the item held in block
 * to the heavenscroll inventory model. block is filled by Forge from the registry, so
 * registerModels depends on item registration having already run.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemOnBody;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemHeavenscroll extends ElementsKabutoaddonMod.ModElement {
    /**
     * Left null in source; the ObjectHolder annotation lets Forge inject the registered item, so
     * any read before item registration sees null.
     */
    @GameRegistry.ObjectHolder("kabutoaddon:heavenscroll")
    public static final Item block = null;

    public ItemHeavenscroll(ElementsKabutoaddonMod instance) {
        super(instance, 37);
    }

    @Override
    public void initElements() {
        // A supplier is queued instead of an instance, so ItemCustom is only built when the
        // element list calls it.
        elements.items.add(() -> new ItemHeavenscroll.ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:heavenscroll", "inventory"));
    }

    public static class ItemCustom extends Item implements ItemOnBody.Interface {
        public ItemCustom() {
            this.func_77656_e(0);
            this.field_77777_bU = 1;
            this.func_77655_b("heavenscroll");
            // Combined with the active mod id, this name must match the ObjectHolder key
            // kabutoaddon:heavenscroll or block is never filled.
            this.setRegistryName("heavenscroll");
            this.func_77637_a(CreativeTabs.field_78026_f);
        }

        public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
            // Returns 1.0F for every stack and block state and ignores both arguments.
            return 1.0F;
        }
    }
}
