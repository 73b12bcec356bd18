// Stand-in for Minecraft's ItemStack: an item, a count and a tag compound.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private int itemDamage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		// Damage values outside the short range do not make the stack empty, unlike Minecraft.
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public void func_77964_b(int damage) {
		itemDamage = damage;
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/** Wears the stack by the amount; past its durability it breaks and is used up. */
	public void func_77972_a(int amount, net.minecraft.entity.EntityLivingBase entity) {
		// The entity is ignored, unlike Minecraft, which skips creative players and honours the
		// Unbreakable tag and the Unbreaking enchantment.
		if (func_77958_k() <= 0)
			return;
		itemDamage += amount;
		if (itemDamage > func_77958_k()) {
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public EnumAction func_77975_n() {
		return func_77973_b().func_77661_b(this);
	}

	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111283_C(net.minecraft.inventory.EntityEquipmentSlot slot) {
		return func_77973_b().func_111205_h(slot);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		NBTTagCompound ta = a.func_77978_p(), tb = b.func_77978_p();
		return ta == null ? tb == null : tb != null && ta.equals(tb);
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		copy.itemDamage = itemDamage;
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	/** splitStack: a copy holding up to amount of the items, which this stack loses. */
	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.func_190920_e(Math.min(amount, func_190916_E()));
		func_190918_g(split.count);
		return split;
	}

	public String func_82833_r() {
		if (tag != null && tag.func_74775_l("display").func_150297_b("Name", 8))
			return tag.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	public ItemStack func_151001_c(String name) {
		if (tag == null)
			tag = new NBTTagCompound();
		if (!tag.func_150297_b("display", 10))
			tag.func_74782_a("display", new NBTTagCompound());
		tag.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	@Override
	public String toString() {
		// Shows the registry name without the damage, unlike Minecraft's count, name and damage.
		return func_190916_E() + "x" + func_77973_b().getRegistryName();
	}
}
