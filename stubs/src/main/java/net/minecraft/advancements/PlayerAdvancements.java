// Stand-in for Minecraft's PlayerAdvancements: one player's progress, kept by advancement id and by advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class PlayerAdvancements {
	private final Map<ResourceLocation, AdvancementProgress> advancements = new HashMap<>();
	private final Map<Advancement, AdvancementProgress> trackedAdvancements = new HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		AdvancementProgress progress = advancements.get(advancement.func_192067_g());
		if (progress == null) {
			progress = new AdvancementProgress(advancement.criteriaNames());
			advancements.put(advancement.func_192067_g(), progress);
			trackedAdvancements.put(advancement, progress);
		}
		return progress;
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Only marks the criterion here, while the real class also grants rewards and sends
		// updates once the advancement completes.
		return func_192747_a(advancement).func_192109_a(criterion);
	}

	public boolean func_192744_b(Advancement advancement, String criterion) {
		return func_192747_a(advancement).func_192101_b(criterion);
	}
}
