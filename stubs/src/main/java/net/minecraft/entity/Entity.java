// Stand-in for Minecraft's Entity: position, motion, rotation, size and box, identity, riding, data parameters,
// fire and Forge's custom entity data. Movement is plain: move() adds the offset, with no collision.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	private static int field_70152_a;
	private int field_145783_c = field_70152_a++;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70122_E;
	public boolean field_70133_I;
	public boolean field_70128_L;
	public boolean field_70145_X;
	public float field_70143_R;
	public int field_70173_aa;
	public int field_70172_ad;
	public int field_71093_bK;
	protected boolean field_70178_ae;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int fire;
	/**
	 * These are plain fields here; Minecraft keeps these flags in synced data parameters.
	 */
	private boolean invisible, sneaking, noGravity, silent;
	private Entity ridingEntity;
	private final List<Entity> riddenByEntities = new ArrayList<>();
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new EntityDataManager(this);
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	/** Saves the entity as a chunk does: its UUID, then what the entity writes itself. */
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// Position, motion, rotation, fire and Forge data are not saved, unlike Minecraft's.
		compound.func_186854_a("UUID", field_96093_i);
		func_70014_b(compound);
		return compound;
	}

	/** Loads the entity as a chunk does: its UUID, then what the entity reads itself. */
	public void func_70020_e(NBTTagCompound compound) {
		// Read unchecked, where Minecraft's keeps the current UUID if the tag has none.
		field_96093_i = compound.func_186857_a("UUID");
		func_70037_a(compound);
	}

	public EntityDataManager func_184212_Q() {
		return field_70180_af;
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		// A fire-immune entity loses one fire tick per tick here, where Minecraft's loses four,
		// and water does not put fire out.
		if (fire > 0) {
			if (fire % 20 == 0 && !field_70178_ae)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			--fire;
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_174829_m() {
		func_70107_b((boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D, boundingBox.field_72338_b, (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D);
	}

	public void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		func_70101_b(yaw, pitch);
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_82149_j(Entity other) {
		func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
	}

	/**
	 * The onGround flag, collision flags and fall distance stay as they were; Minecraft's move
	 * updates them.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public float func_70111_Y() {
		return 0.0F;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * partialTicks is ignored; Minecraft's interpolates from the previous-tick position unless it
	 * is 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70040_Z() {
		return func_174806_f(field_70125_A, field_70177_z);
	}

	protected final Vec3d func_174806_f(float pitch, float yaw) {
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}

	public float func_70032_d(Entity entity) {
		return (float) Math.sqrt(func_70068_e(entity));
	}

	public double func_70068_e(Entity entity) {
		return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}

	public boolean func_70067_L() {
		return false;
	}

	/** Whether a water block meets the entity's box, taken 0.4 in from top and bottom and 0.001 from the sides, as Minecraft does. */
	public boolean func_70072_I() {
		AxisAlignedBB b = boundingBox;
		double y0 = Math.min(b.field_72338_b + 0.4D, b.field_72337_e - 0.4D), y1 = Math.max(b.field_72338_b + 0.4D, b.field_72337_e - 0.4D);
		for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++)
			for (int y = MathHelper.func_76128_c(y0 + 0.001D); y <= MathHelper.func_76128_c(y1 - 0.001D); y++)
				for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++)
					if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == net.minecraft.block.material.Material.field_151586_h)
						return true;
		return false;
	}

	/**
	 * A fire-immune entity is never set alight here, and fire protection does not shorten the
	 * time, unlike Minecraft's.
	 */
	public void func_70015_d(int seconds) {
		if (!field_70178_ae)
			fire = Math.max(fire, seconds * 20);
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_180427_aV() {
		return false;
	}

	/**
	 * A fixed value; Minecraft's reads the light at the entity's position.
	 */
	public int func_70070_b() {
		return 15728880;
	}

	protected void func_180548_c(Entity entity) {
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	/**
	 * No pickup delay is set on the dropped item, unlike Minecraft's.
	 */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public EntityItem func_145779_a(Item item, int count) {
		return func_70099_a(new ItemStack(item, count), 0.0F);
	}

	/**
	 * This always succeeds; Minecraft's refuses a mount that cannot take a passenger or that rides
	 * this entity.
	 */
	public boolean func_184220_m(Entity entity) {
		if (ridingEntity != null)
			func_184210_p();
		ridingEntity = entity;
		entity.riddenByEntities.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.riddenByEntities.remove(this);
			ridingEntity = null;
		}
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<>(riddenByEntities);
	}

	public boolean func_184207_aI() {
		return !riddenByEntities.isEmpty();
	}

	public Team func_96124_cp() {
		return null;
	}

	public boolean func_184191_r(Entity other) {
		return func_96124_cp() != null && func_96124_cp().func_142054_a(other.func_96124_cp());
	}

	public void func_184178_b(net.minecraft.entity.player.EntityPlayerMP player) {
	}

	public void func_184203_c(net.minecraft.entity.player.EntityPlayerMP player) {
	}

	@Override
	public String func_70005_c_() {
		// The class's simple name; Minecraft's gives the custom name or the entity type's
		// translated name.
		return getClass().getSimpleName();
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}

	@Override
	public World func_130014_f_() {
		return field_70170_p;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}
}
