// Stand-in for Minecraft's EntityLivingBase: attributes, health, damage and death with Forge's events,
// potion effects (regeneration heals), held items (their attribute modifiers applied on update when a slot changes) and who attacked whom. attackEntityFrom posts LivingAttackEvent, damage posts
// LivingHurtEvent and lowers health after armor; at zero health onDeath posts LivingDeathEvent and
// LivingDropsEvent and spawns the drops; onDeathUpdate removes the body after 20 ticks. A revenge target is
// forgotten once it dies or 100 ticks after it was set.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private AbstractAttributeMap attributeMap;
	private float health;
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70702_br;
	public float field_191988_bg;
	public int field_70737_aN;
	public int field_70725_aQ;
	public int field_70771_an = 20;
	protected float field_110153_bc;
	protected boolean field_70729_aU;
	protected EntityPlayer field_70717_bb;
	protected int field_70718_bc;
	protected int field_184628_bn;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	private EnumHand activeHand;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttackedEntity;
	private int lastAttackedEntityTime;
	public List<EntityItem> capturedDrops;
	private final Map<EntityEquipmentSlot, ItemStack> equipmentModifiersFrom = new java.util.EnumMap<>(EntityEquipmentSlot.class);

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_110147_ax() {
		AbstractAttributeMap map = func_110140_aT();
		map.func_111150_b(SharedMonsterAttributes.field_111267_a);
		map.func_111150_b(SharedMonsterAttributes.field_111266_c);
		map.func_111150_b(SharedMonsterAttributes.field_111263_d);
		map.func_111150_b(SharedMonsterAttributes.field_188791_g);
		map.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		if (attributeMap == null)
			attributeMap = new AbstractAttributeMap();
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public int func_70658_aO() {
		return (int) Math.floor(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70172_ad > 0)
			--field_70172_ad;
		if (field_70718_bc > 0)
			--field_70718_bc;
		else
			field_70717_bb = null;
		if (health <= 0.0F)
			func_70609_aI();
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			func_70604_c(null);
		// Regeneration heals a point whenever its duration is a multiple of 50 >> amplifier, as Minecraft's does.
		PotionEffect regeneration = activePotionsMap.get(MobEffects.field_76428_l);
		if (regeneration != null && health > 0.0F && (50 >> regeneration.func_76458_c()) > 0 && regeneration.func_76459_b() % (50 >> regeneration.func_76458_c()) == 0)
			func_70606_j(health + 1.0F);
		// Regeneration is the only effect that acts in this stub; poison, wither and the rest
		// change nothing while active.
		activePotionsMap.values().removeIf(effect -> !effect.tick());
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K)
			updateEquipmentModifiers();
		func_70636_d();
	}

	/** As the engine's update does: when what is in a slot changes, the old stack's attribute modifiers go and the new one's apply. */
	private void updateEquipmentModifiers() {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack was = equipmentModifiersFrom.getOrDefault(slot, ItemStack.field_190927_a);
			ItemStack now = func_184582_a(slot);
			if (was.func_190926_b() && now.func_190926_b() || !was.func_190926_b() && was.func_77969_a(now))
				continue;
			if (!was.func_190926_b())
				func_110140_aT().func_111148_a(was.func_111283_C(slot));
			if (!now.func_190926_b())
				func_110140_aT().func_111147_b(now.func_111283_C(slot));
			equipmentModifiersFrom.put(slot, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
		}
	}

	public void func_70636_d() {
	}

	protected void func_70609_aI() {
		++field_70725_aQ;
		// The body goes at 20 ticks without the experience orbs and smoke Minecraft spawns then.
		if (field_70725_aQ == 20)
			func_70106_y();
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// No invulnerability check is made here, unlike Minecraft.
		if (field_70170_p.field_72995_K)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (health <= 0.0F)
			return false;
		if (source.func_76347_k() && func_70644_a(MobEffects.field_76426_n))
			return false;
		boolean blocked = false;
		if (amount > 0.0F && canBlockDamageSource(source)) {
			// The shield takes no wear from a blocked hit in this stub, unlike Minecraft.
			amount = 0.0F;
			if (!source.func_76352_a() && source.func_76364_f() instanceof EntityLivingBase)
				func_190629_c((EntityLivingBase) source.func_76364_f());
			blocked = true;
		}
		boolean hurt = true;
		if (field_70172_ad > field_70771_an / 2.0F) {
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
			hurt = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = field_70771_an;
			func_70665_d(source, amount);
			field_70737_aN = 10;
		}
		// No knockback or hurt sound is applied here, unlike Minecraft.
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (attacker instanceof EntityLivingBase)
			((EntityLivingBase) attacker).func_130011_c(this);
		// Minecraft first lets a held totem prevent the death; this stub goes straight to
		// func_70645_a.
		if (health <= 0.0F)
			func_70645_a(source);
		return hurt && (!blocked || amount > 0.0F);
	}

	/** As Minecraft: a blocking entity stops a blockable hit whose source stands in front of it. */
	private boolean canBlockDamageSource(DamageSource source) {
		Entity from = source.func_76364_f();
		if (source.func_76363_c() || !func_184585_cz() || from == null)
			return false;
		net.minecraft.util.math.Vec3d look = func_70040_Z();
		net.minecraft.util.math.Vec3d to = from.func_174791_d().func_178788_d(func_174791_d()).func_72432_b();
		return to.field_72450_a * look.field_72450_a + to.field_72449_c * look.field_72449_c > 0.0D;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		if (!source.func_76363_c()) {
			float armor = func_70658_aO();
			float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
			float f = 2.0F + toughness / 4.0F;
			float reduction = Math.min(20.0F, Math.max(armor - amount / f, armor * 0.2F));
			amount = amount * (1.0F - reduction / 25.0F);
		}
		if (!source.func_151517_h() && func_70644_a(MobEffects.field_76429_m) && source != DamageSource.field_76380_i) {
			int level = (func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
			amount = amount * (25 - level) / 25.0F;
		}
		// Absorption, protection enchantments and armor wear are skipped here, unlike Minecraft,
		// so health takes the whole remaining amount.
		if (amount > 0)
			func_70606_j(health - amount);
	}

	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K) {
			capturedDrops = new ArrayList<>();
			boolean recentlyHit = field_70718_bc > 0;
			// Looting is always 0 here, where Minecraft passes the killer's looting level.
			func_184610_a(recentlyHit, 0, cause);
			List<EntityItem> drops = capturedDrops;
			capturedDrops = null;
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause)))
				for (EntityItem item : drops)
					field_70170_p.func_72838_d(item);
		}
	}

	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
	}

	@Override
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (capturedDrops == null)
			return super.func_70099_a(stack, offsetY);
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		capturedDrops.add(item);
		return item;
	}

	public void func_70604_c(EntityLivingBase target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public void func_130011_c(Entity entity) {
		lastAttackedEntity = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
		lastAttackedEntityTime = field_70173_aa;
	}

	public EntityLivingBase func_110144_aD() {
		return lastAttackedEntity;
	}

	public int func_142013_aG() {
		return lastAttackedEntityTime;
	}

	public EntityLivingBase func_94060_bK() {
		return field_70717_bb != null ? field_70717_bb : revengeTarget;
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	protected void func_190629_c(EntityLivingBase attacker) {
	}

	public boolean func_70644_a(Potion potion) {
		return activePotionsMap.containsKey(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return activePotionsMap.get(potion);
	}

	public Collection<PotionEffect> func_70651_bq() {
		return activePotionsMap.values();
	}

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotionsMap.get(effect.func_188419_a());
		if (old == null || effect.func_76458_c() > old.func_76458_c()
				|| (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()))
			activePotionsMap.put(effect.func_188419_a(), effect);
	}

	public void func_184589_d(Potion potion) {
		activePotionsMap.remove(potion);
	}

	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}

	public void func_184609_a(EnumHand hand) {
	}

	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeHand == null) {
			activeHand = hand;
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
		}
	}

	public void func_184602_cy() {
		activeHand = null;
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	public boolean func_184585_cz() {
		// Blocks from the first tick of use; Minecraft's waits until the item has been in use for
		// 5 ticks.
		return func_184587_cr() && field_184627_bm.func_77975_n() == net.minecraft.item.EnumAction.BLOCK;
	}

	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = strafe * strafe + up * up + forward * forward;
		if (f >= 1.0E-4F) {
			f = Math.max(1.0F, (float) Math.sqrt(f));
			f = friction / f;
			strafe *= f;
			up *= f;
			forward *= f;
			float sin = (float) Math.sin(field_70177_z * 0.017453292F);
			float cos = (float) Math.cos(field_70177_z * 0.017453292F);
			field_70159_w += strafe * cos - forward * sin;
			field_70181_x += up;
			field_70179_y += forward * cos + strafe * sin;
		}
	}
}
