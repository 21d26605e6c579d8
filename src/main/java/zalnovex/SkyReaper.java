/*
 * Registers one item at mod start-up and adds it to a creative-menu tab. onInitialize builds an id
 * from MOD_ID, turns it into an item registry key, and hands key, factory and settings to
 * registerItem, which applies the key to the settings, builds the item and registers it.
 */
package zalnovex;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zalnovex.item.SkyReaperItem;

public class SkyReaper implements ModInitializer {
	public static final String MOD_ID = "sky-reaper-p7hisquh";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; the creative-tab callback reads this field when it runs.
	 */
	public static class_1792 SkyReaper_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Sky Reaper Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "zalnovex");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		SkyReaper_ITEM = registerItem(
			itemKey,
			settings -> new SkyReaperItem(settings),
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1)
		);

		// Add item to the creative menu
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(SkyReaper_ITEM);
		});
	}

	/**
	 * Register an item with the resource key.
	 */
	private static <T extends class_1792> T registerItem(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> itemFactory,
		class_1792.class_1793 settings
	) {
		// Apply key to settings
		class_1792.class_1793 idSettings = settings.method_63686(key);
		// The factory receives settings that already carry the key, so the item is built with its
		// id.
		T item = itemFactory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
