// Stand-in for Minecraft's AdvancementProgress: the progress of each criterion of an advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdvancementProgress {
	private final Map<String, CriterionProgress> criteria = new LinkedHashMap<>();

	public AdvancementProgress(Set<String> criterionNames) {
		for (String name : criterionNames)
			criteria.put(name, new CriterionProgress());
	}

	public boolean func_192105_a() {
		// Done here only when every criterion is obtained, while the real class checks the
		// advancement's requirement groups, where one criterion per group can suffice.
		return !criteria.isEmpty() && criteria.values().stream().allMatch(CriterionProgress::func_192151_a);
	}

	public boolean func_192109_a(String criterion) {
		CriterionProgress progress = criteria.get(criterion);
		if (progress == null || progress.func_192151_a())
			return false;
		progress.obtain();
		return true;
	}

	public boolean func_192101_b(String criterion) {
		CriterionProgress progress = criteria.get(criterion);
		if (progress == null || !progress.func_192151_a())
			return false;
		progress.revoke();
		return true;
	}

	private List<String> names(boolean obtained) {
		List<String> names = new ArrayList<>();
		criteria.forEach((name, progress) -> {
			if (progress.func_192151_a() == obtained)
				names.add(name);
		});
		return names;
	}

	public Iterable<String> func_192107_d() {
		return names(false);
	}
}
