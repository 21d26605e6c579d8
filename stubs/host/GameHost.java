// Stand-in host for the game: loads the mod as Fabric Loader does, then plays a player's actions read from standard input.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class GameHost {
	private static final String USAGE = "usage: time T | fill X1 Y1 Z1 X2 Y2 Z2 [HARDNESS] | mob NAME X Y Z HEALTH"
			+ " | player X Y Z | look X Y Z | sneak on|off | use | tooltip [advanced] | mine X Y Z";
	public final class_3218 world = new class_3218();
	public final class_1657 player = new class_1657(0.5, 64, 0.5);
	public final Map<String, class_1309> mobs = new TreeMap<>();

	public GameHost(class_1799 held) {
		world.entities.add(player);
		player.hands.put(class_1268.field_5808, held);
	}

	public static void main(String[] args) throws Exception {
		GameHost host = new GameHost(loadMod().get(0));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			line = line.trim();
			if (!line.isEmpty() && !line.startsWith("#")) {
				System.out.println("> " + line);
				try {
					host.run(line);
				} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
					System.out.println(USAGE);
				}
			}
		}
	}

	/** What the game does to a mod: loads its language file, runs its entrypoints and builds the Combat tab from its event. */
	public static List<class_1799> loadMod() throws Exception {
		JsonObject mod = json("fabric.mod.json");
		String id = mod.get("id").getAsString();
		// Only en_us is loaded, whatever language the game would have selected.
		json("assets/" + id + "/lang/en_us.json").entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		System.out.println("Loading mod " + id);
		// Runs main and then client entrypoints in one process, whereas the game runs client
		// entrypoints only in the client environment.
		for (String kind : new String[] {"main", "client"}) {
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
				Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
				if (kind.equals("main")) {
					((ModInitializer) initializer).onInitialize();
				} else {
					((ClientModInitializer) initializer).onInitializeClient();
				}
				System.out.println("Ran " + kind + " entrypoint " + entrypoint.getAsString());
			}
		}
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
		entries.stacks.forEach(stack -> System.out.println("Combat tab: " + stack.item.getName().getString()));
		return entries.stacks;
	}

	private static JsonObject json(String path) throws IOException {
		try (Reader reader = new InputStreamReader(GameHost.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	public void run(String line) {
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "time" -> world.time = Long.parseLong(a[1]);
			case "fill" -> {
				class_2680 block = new class_2680(a.length > 7 ? Float.parseFloat(a[7]) : 1.5f);
				for (int x = Integer.parseInt(a[1]); x <= Integer.parseInt(a[4]); x++) {
					for (int y = Integer.parseInt(a[2]); y <= Integer.parseInt(a[5]); y++) {
						for (int z = Integer.parseInt(a[3]); z <= Integer.parseInt(a[6]); z++) {
							world.blocks.put(new class_2338(x, y, z), block);
						}
					}
				}
			}
			case "mob" -> {
				class_1309 mob = new class_1309(d(a[2]), d(a[3]), d(a[4]), Float.parseFloat(a[5]));
				mobs.put(a[1], mob);
				world.entities.add(mob);
			}
			case "player" -> {
				player.x = d(a[1]);
				player.y = d(a[2]);
				player.z = d(a[3]);
			}
			case "look" -> {
				class_243 eye = player.method_33571();
				player.look = new class_243(d(a[1]) - eye.field_1352, d(a[2]) - eye.field_1351, d(a[3]) - eye.field_1350);
			}
			case "sneak" -> player.sneaking = a[1].equals("on");
			case "use" -> use();
			case "tooltip" -> tooltip(a.length > 1).forEach(text -> System.out.println("  " + text.getString() + " " + text.formatting));
			case "mine" -> {
				class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				class_2680 state = world.method_8320(pos);
				class_1799 stack = held();
				System.out.println("mining speed " + stack.item.method_58404(stack, state) + ", correct for drops " + stack.item.method_58405(stack, state));
				// Breaks the block at once, with no mining progress or hardness check, unlike a
				// player mining in the game.
				world.method_8651(pos, true, player);
			}
			default -> throw new IllegalArgumentException(a[0]);
		}
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}

	/** A use with the main hand, then, while the player uses the item, one usage tick a game tick until it finishes. */
	public class_1269 use() {
		class_1799 stack = held();
		Map<String, Float> health = mobs.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().health));
		int blocks = world.blocks.size();
		world.sounds.clear();
		world.particles.clear();
		class_1269 result = stack.item.method_7836(world, player, class_1268.field_5808);
		System.out.println("use: " + result.name());
		if (player.activeHand != null) {
			// The use is always held through the last usage tick and finishUsing follows; in the
			// game, releasing early calls onStoppedUsing instead and the item never finishes.
			for (int left = stack.item.method_7881(stack, player); left > 0; left--) {
				stack.item.method_7852(world, player, stack, left);
				world.time++;
			}
			player.hands.put(player.activeHand, stack.item.method_7861(stack, world, player));
			player.activeHand = null;
		}
		world.sounds.forEach(sound -> System.out.println("sound " + sound.type() + " pitch " + sound.pitch()));
		world.particles.stream().collect(Collectors.groupingBy(class_1937.Effect::type, TreeMap::new, Collectors.summingInt(class_1937.Effect::count)))
				.forEach((type, count) -> System.out.println("particles " + type + " x" + count));
		System.out.println("blocks broken: " + (blocks - world.blocks.size()));
		mobs.forEach((name, mob) -> {
			if (mob.health != health.get(name)) {
				System.out.println(name + " health " + health.get(name) + " -> " + mob.health);
			}
		});
		System.out.println("durability left " + (stack.method_7936() - stack.method_7919()) + ", custom data "
				+ stack.method_58695(class_9334.field_49628, class_9279.field_49302));
		return result;
	}

	public class_1799 held() {
		return player.method_5998(class_1268.field_5808);
	}

	public List<class_2561> tooltip(boolean advanced) {
		class_1799 stack = held();
		List<class_2561> lines = new ArrayList<>(List.of(stack.item.getName()));
		stack.item.method_67187(stack, new class_1792.class_9635() {}, new class_10712(), lines::add, () -> advanced);
		return lines;
	}
}
