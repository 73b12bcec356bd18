// Stand-in for Minecraft's World: its entities and players, blocks set by position, time, difficulty and game
// rules, and queries by box. Sounds and particles do nothing; an explosion is not simulated, only kept in
// explosions (where, how strong and by whom), so that it can be seen.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public abstract class World {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public Random field_73012_v = new Random();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	protected long worldTime;
	protected long totalWorldTime;
	protected EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public final List<Explosion> explosions = new ArrayList<>();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public abstract MinecraftServer func_73046_m();

	/**
	 * Always adds and returns true, with no chunk check or Forge join event, unlike Minecraft,
	 * where a spawn can be refused.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * Drops the entity from both lists at once without calling setDead, unlike Minecraft, which
	 * marks it dead and unloads it later.
	 */
	public void func_72900_e(Entity entity) {
		field_73010_i.remove(entity);
		field_72996_f.remove(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	public EntityPlayer func_152378_a(UUID id) {
		for (EntityPlayer player : field_73010_i)
			if (player.func_110124_au().equals(id))
				return player;
		return null;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity entity : new ArrayList<>(field_72996_f))
			if (!entity.field_70128_L && cls.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)
					&& (filter == null || filter.apply(cls.cast(entity))))
				list.add(cls.cast(entity));
		return list;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
		return func_175647_a(cls, box, null);
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box) {
		List<Entity> list = func_72872_a(Entity.class, box);
		list.remove(excluded);
		return list;
	}

	public <T extends Entity> T func_72857_a(Class<? extends T> cls, AxisAlignedBB box, T closestTo) {
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (T entity : func_72872_a(cls, box)) {
			if (entity == closestTo)
				continue;
			double d = closestTo.func_70068_e(entity);
			if (d <= best) {
				nearest = entity;
				best = d;
			}
		}
		return nearest;
	}

	/**
	 * Each non-air block counts as a full cube, and no entity or world-border boxes are added,
	 * unlike Minecraft.
	 */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
			AxisAlignedBB block = new AxisAlignedBB(e.getKey());
			if (e.getValue().func_177230_c() != Blocks.field_150350_a && block.func_72326_a(box))
				boxes.add(block);
		}
		return boxes;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored, no neighbour updates happen, and it returns true even outside build
	 * height, where Minecraft returns false.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** The first non-air block on the segment from start to end, hit where the segment enters it and on that face, or null. */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		// All three flags are ignored, so liquids stop the ray as well, unlike Minecraft; blocks
		// are sampled every 0.1 along the segment rather than each block crossed being tested.
		double length = start.func_72438_d(end);
		Vec3d step = end.func_178788_d(start).func_72432_b().func_186678_a(0.1D);
		Vec3d at = start;
		for (double d = 0; d <= length; d += 0.1D, at = at.func_178787_e(step)) {
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			if (!func_175623_d(pos)) {
				RayTraceResult entry = new AxisAlignedBB(pos).func_72327_a(start, end);
				Vec3d hit = entry != null ? entry.field_72307_f : at;
				net.minecraft.util.EnumFacing face = net.minecraft.util.EnumFacing.UP;
				double[][] faces = {{hit.field_72448_b, pos.func_177956_o() + 1}, {hit.field_72448_b, pos.func_177956_o()}, {hit.field_72449_c, pos.func_177952_p()},
						{hit.field_72449_c, pos.func_177952_p() + 1}, {hit.field_72450_a, pos.func_177958_n()}, {hit.field_72450_a, pos.func_177958_n() + 1}};
				net.minecraft.util.EnumFacing[] sides = {net.minecraft.util.EnumFacing.UP, net.minecraft.util.EnumFacing.DOWN, net.minecraft.util.EnumFacing.NORTH,
						net.minecraft.util.EnumFacing.SOUTH, net.minecraft.util.EnumFacing.WEST, net.minecraft.util.EnumFacing.EAST};
				for (int i = sides.length - 1; i >= 0; i--)
					if (Math.abs(faces[i][0] - faces[i][1]) < 1.0E-7D)
						face = sides[i];
				return new RayTraceResult(hit, face, pos);
			}
		}
		return null;
	}

	public long func_72820_D() {
		return worldTime;
	}

	public void func_72877_b(long time) {
		worldTime = time;
	}

	public long func_82737_E() {
		return totalWorldTime;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	public EnumDifficulty func_175659_aa() {
		return difficulty;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(difficulty);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
	}

	public void func_72960_a(Entity entity, byte state) {
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, causesFire, damagesTerrain);
		explosions.add(explosion);
		return explosion;
	}
}
