/*
 * Registers six head-slot ninja armour items that differ only in name, registry name and texture.
 * initElements queues one supplier per item, and each supplier builds an anonymous
 * ItemNinjaArmor.Base with Type.KONOHA. On the client, each item's armour data uses a
 * ModelNinjaArmor of that type with its own texture. Forge then injects each built item into the
 * static holder with the matching name. registerModels maps each of those holders to an inventory
 * model.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemNinjaArmor;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemNinjaHeadband extends ElementsKabutoaddonMod.ModElement {

    /**
     * Each holder reads null until registration injects the item whose registry name matches the
     * path after the colon.
     */
    @GameRegistry.ObjectHolder("kabutoaddon:rain_headband")
    public static final Item rainheadband = null;
    @GameRegistry.ObjectHolder("kabutoaddon:leaf_headband")
    public static final Item leafheadband = null;
    @GameRegistry.ObjectHolder("kabutoaddon:sand_headband")
    public static final Item sandheadband = null;
    @GameRegistry.ObjectHolder("kabutoaddon:cloud_headband")
    public static final Item cloudheadband = null;
    @GameRegistry.ObjectHolder("kabutoaddon:stone_headband")
    public static final Item stoneheadband = null;
    @GameRegistry.ObjectHolder("kabutoaddon:sound_headband")
    public static final Item soundheadband = null;

    public ItemNinjaHeadband(ElementsKabutoaddonMod instance) {
        super(instance, 121);
    }

    @Override
    public void initElements() {
        // Rain headband. Unlike the chest armour in this package, this constructor is given no
        // armour material; all six use KONOHA and the head slot.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                // The type and slot passed in are ignored, so the data always describes this one
                // item.
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    // The model type is fixed to KONOHA in all six items, so they share one shape
                    // and differ only by the texture set next.
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    this.texture = "kabutoaddon:textures/rainheadband.png";
                }
            }
        }.func_77655_b("rain_headband").setRegistryName("rain_headband").func_77637_a(TabModTab.tab));

        // Leaf headband, the same block as rain with only its texture path and names changed. A
        // new headband needs a block like this, a matching holder field and a registerModels line.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    // Client-only like the rest of init, so the model and texture are set only
                    // where the client side runs.
                    this.texture = "kabutoaddon:textures/leafheadband.png";
                }
            }
        }.func_77655_b("leaf_headband").setRegistryName("leaf_headband").func_77637_a(TabModTab.tab));

        // Sand headband; its registry name sand_headband is what lets Forge fill the sandheadband
        // holder.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    this.texture = "kabutoaddon:textures/sandheadband.png";
                }
            }
        }.func_77655_b("sand_headband").setRegistryName("sand_headband").func_77637_a(TabModTab.tab));

        // Cloud headband; the unlocalized and registry names are the same string, and it shares
        // the creative tab with the other five.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    this.texture = "kabutoaddon:textures/cloudheadband.png";
                }
            }
        }.func_77655_b("cloud_headband").setRegistryName("cloud_headband").func_77637_a(TabModTab.tab));

        // Stone headband; each Armor4Slot is a local class of its own anonymous item, so the six
        // same-named classes do not clash.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    this.texture = "kabutoaddon:textures/stoneheadband.png";
                }
            }
        }.func_77655_b("stone_headband").setRegistryName("stone_headband").func_77637_a(TabModTab.tab));

        // Sound headband, the last supplier; the six are added to the item list in the order
        // written.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.KONOHA, EntityEquipmentSlot.HEAD) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ItemNinjaArmor.ModelNinjaArmor(ItemNinjaArmor.Type.KONOHA);
                    this.texture = "kabutoaddon:textures/soundheadband.png";
                }
            }
        }.func_77655_b("sound_headband").setRegistryName("sound_headband").func_77637_a(TabModTab.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The model location is given explicitly, so its path need not match the registry name:
        // rain_headband maps to kabutoaddon:rainheadband, variant inventory, metadata 0.
        ModelLoader.setCustomModelResourceLocation(rainheadband, 0, new ModelResourceLocation("kabutoaddon:rainheadband", "inventory"));
        ModelLoader.setCustomModelResourceLocation(leafheadband, 0, new ModelResourceLocation("kabutoaddon:leafheadband", "inventory"));
        ModelLoader.setCustomModelResourceLocation(sandheadband, 0, new ModelResourceLocation("kabutoaddon:sandheadband", "inventory"));
        ModelLoader.setCustomModelResourceLocation(cloudheadband, 0, new ModelResourceLocation("kabutoaddon:cloudheadband", "inventory"));
        ModelLoader.setCustomModelResourceLocation(stoneheadband, 0, new ModelResourceLocation("kabutoaddon:stoneheadband", "inventory"));
        ModelLoader.setCustomModelResourceLocation(soundheadband, 0, new ModelResourceLocation("kabutoaddon:soundheadband", "inventory"));
    }
}
