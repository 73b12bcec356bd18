/*
 * Holds two fixed lists of ninja mob classes grouped as teams, for other code to look up by list.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.narutomod.entity.EntityNinjaMob;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityKabutoNinjaMob extends ElementsKabutoaddonMod.ModElement {
	public EntityKabutoNinjaMob(ElementsKabutoaddonMod instance) {
		super(instance, 8);
	}

	/**
	 * Arrays.asList gives fixed-size lists: entries may be replaced, but adding or removing
	 * throws.
	 */
	public static final List<Class<? extends EntityNinjaMob.Base>> TeamEdoTensei = Arrays.asList(EntityEdotenseiNagato.EntityCustom.class,
			EntityYakushiKabuto.EntityCustom.class, EntityEdotenseiItachi.EntityCustom.class);

	public static final List<Class<? extends EntityNinjaMob.Base>> TeamKumo = Arrays.asList(EntityC.EntityCustom.class, EntityDarui.EntityCustom.class,
			EntityAy.EntityCustom.class);
}
