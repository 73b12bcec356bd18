// Stand-in for Minecraft's AdvancementManager: the advancements found as assets/<domain>/advancements/<path>.json
// resources, each with the criteria named in its file.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.io.ByteStreams;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private static final Pattern RESOURCE = Pattern.compile("assets/([^/]+)/advancements/(.+)\\.json");
	/**
	 * Only criteria whose object names "trigger" as its first key are found here, while the real
	 * manager parses the JSON, so key order there does not matter.
	 */
	private static final Pattern CRITERION = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\{\\s*\"trigger\"");
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager(Collection<String> resourceNames) {
		for (String name : resourceNames) {
			Matcher m = RESOURCE.matcher(name);
			if (!m.matches())
				continue;
			try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(name)) {
				Matcher c = CRITERION.matcher(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
				Set<String> criteria = new LinkedHashSet<>();
				while (c.find())
					criteria.add(c.group(1));
				ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
				advancements.put(id, new Advancement(id, criteria));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
