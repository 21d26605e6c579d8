package zalnovex.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

/**
 * A charged blast item. A normal use charges for CHARGE_TIME ticks, then fires a beam where the
 * player is looking. A sneaking use toggles the mode instead. The state lives in the custom-data
 * tags EntityOnlyMode and LastUsed.
 */
public class SkyReaperItem extends class_1792 {
    // Base main-hand stats
    private static final float EXTRA_DAMAGE = 25.0f;
    private static final float ATTACK_SPEED = -2.8f;

    // Legendary tuning
    private static final int COOLDOWN_TICKS = 600; // 30 seconds @ 20tps
    /**
     * The tooltip shows 1561 / 100 = 15 uses. Durability is not checked before charging, so a 16th
     * use can still fire on the last 61 points.
     */
    private static final int MAX_DURABILITY = 1561; // ~15.6 uses (100 durability per use)
    private static final int CHARGE_TIME = 60; // 3 seconds charge time
    private static final double BEAM_RANGE = 55.0; // Long range for sky beam
    private static final double BLAST_RADIUS = 8.0; // 8 block blast radius

    public SkyReaperItem(class_1792.class_1793 settings) {
        super(settings
                .method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED)
                .method_7895(MAX_DURABILITY));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // enchant glint
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip").method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.usage").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.toggle").method_27692(class_124.field_1080)); // Add toggle tooltip
        
        // Show current mode
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // A missing tag reads as false, so new stacks start in destructive mode.
        boolean entityOnly = nbt.method_10545("EntityOnlyMode") && nbt.method_10577("EntityOnlyMode").orElse(false); // Absence of tag means destructive mode
        
        if (entityOnly) {
            textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.mode_entity").method_27692(class_124.field_1060));
        } else {
            textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.mode_destructive").method_27692(class_124.field_1061));
        }
        
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1070));
            textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.cooldown").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.range").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43471("item.sky-reaper-p7hisquh.zalnovex.tooltip.blast").method_27692(class_124.field_1063));
            
            // Show uses remaining
            int currentDurability = stack.method_7936() - stack.method_7919();
            // Integer division: 1561 left gives 15, and 99 left gives 0.
            int usesRemaining = currentDurability / 100; // 100 durability per use
            textConsumer.accept(class_2561.method_43470("Uses Remaining: " + usesRemaining)
                    .method_27692(usesRemaining > 5 ? class_124.field_1060 : usesRemaining > 2 ? class_124.field_1054 : class_124.field_1061));
        } else {
            // Shown when the tooltip is not in advanced mode.
            textConsumer.accept(class_2561.method_43470("Press F3+H to show advanced details").method_27695(class_124.field_1054, class_124.field_1056));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Right-click WHILE SNEAKING toggles mode (no menus)
        if (user.method_5715()) {
            // Only the server flips the tag. The client returns the same result without touching
            // the stack.
            if (!world.field_9236) {
                // Get or create NBT data
                class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
                
                // Check if the tag exists and get its value
                boolean entityOnly = nbt.method_10545("EntityOnlyMode") && nbt.method_10577("EntityOnlyMode").orElse(false);
                
                // Toggle the mode
                nbt.method_10556("EntityOnlyMode", !entityOnly);
                
                // Save NBT back to stack
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                
                // Show message to player
                class_2561 message = !entityOnly ? 
                    class_2561.method_43471("message.sky-reaper-p7hisquh.entity_mode_enabled").method_27692(class_124.field_1060) :
                    class_2561.method_43471("message.sky-reaper-p7hisquh.destructive_mode_enabled").method_27692(class_124.field_1054);
                user.method_7353(message, true);
            }
            return class_1269.field_5812;
        }

        // Check cooldown before starting to charge
        long lastUsed = getLastUsedTime(stack);
        // A fresh stack reads as fired a whole cooldown before tick 0, so it can charge at once. A
        // stored time later than the current one makes the difference negative, which keeps it
        // blocked until the clock passes that time plus 600.
        long currentTime = world.method_8510();
        if (currentTime - lastUsed < COOLDOWN_TICKS) {
            if (!world.field_9236) {
                // For example, 450 ticks since the last use leaves 150 ticks, which is 7 seconds
                // after integer division.
                long remaining = (COOLDOWN_TICKS - (currentTime - lastUsed)) / 20;
                user.method_7353(class_2561.method_43469("message.sky-reaper-p7hisquh.cooldown_remaining", remaining + "s").method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814;
        }

        // Start charging (server-side)
        if (!world.field_9236) {
            // The use is started only on the server. The client falls through to the same return
            // value.
            user.method_6019(hand);
            
            // Play charge-up sound
            world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_14896, class_3419.field_15248, 0.8f, 0.8f);
                
            // Add initial particle effect
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11215,
                    user.method_23317(), user.method_23318() + 1.0, user.method_23321(), 
                    20, 0.5, 0.5, 0.5, 0.1);
            }
        }
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Add charging particle effects and sounds (server-side)
        if (world.field_9236) return;
        
        // This depends on the use length being CHARGE_TIME. Effects play every 10 ticks before 60,
        // and the pitch rises to 2.0 at tick 50.
        int ticksUsed = this.method_7881(stack, user) - remainingUseTicks;
        
        // Create charging effects
        if (ticksUsed % 10 == 0 && ticksUsed < CHARGE_TIME) {
            // Play charging sound that gets higher pitched
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 0.3f, 1.0f + (ticksUsed * 0.02f));
                
            // Add charging particles
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11207,
                    user.method_23317(), user.method_23318() + 2.0, user.method_23321(),
                    5, 0.3, 0.3, 0.3, 0.05);
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only a server-side player fires. Any other user gets the stack back unchanged, with no
        // cost and no cooldown.
        if (world.field_9236) return stack;
        if (!(user instanceof class_1657 player)) return stack;

        // Fire the sky beam
        fireSkyBeam(world, player, stack);
        
        // Apply durability cost
        stack.method_7970(100, player, class_1309.method_56079(player.method_6058()));
        
        // Set cooldown
        setLastUsedTime(stack, world.method_8510());
        
        return stack;
    }

    private void fireSkyBeam(class_1937 world, class_1657 player, class_1799 stack) {
        // Get raycast target
        class_243 start = player.method_33571();
        // The ray is BEAM_RANGE (55) blocks long along the look vector. A miss still yields a
        // position, the far end of the ray, so the beam always lands somewhere.
        class_243 direction = player.method_5828(1.0f);
        class_243 end = start.method_1019(direction.method_1021(BEAM_RANGE));
        
        // Perform raycast to find ground
        class_239 hitResult = world.method_17742(new class_3959(
            start, end, class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348, player));
            
        class_243 targetPos = hitResult.method_17784();
        
        // Find ground level below the hit position
        class_2338 groundPos = findGroundLevel(world, class_2338.method_49638(targetPos));
        class_243 beamTarget = class_243.method_24953(groundPos);
        
        // Play beam firing sound
        world.method_43128(null, beamTarget.field_1352, beamTarget.field_1351, beamTarget.field_1350,
            class_3417.field_14865, class_3419.field_15248, 2.0f, 0.5f);
        
        // Create the sky beam effect
        createSkyBeam(world, beamTarget);
        
        // Damage entities in radius
        damageEntitiesInRadius(world, beamTarget, player);
        
        // Destroy blocks in radius (if not disabled)
        if (shouldDestroyBlocks(stack)) {
            // This uses the integer ground block, while entity damage uses the converted position.
            destroyBlocksInRadius(world, groundPos, player);
        }
    }

    private class_2338 findGroundLevel(class_1937 world, class_2338 start) {
        // The scan runs from the start height down to the world's bottom. If the start block is
        // solid, the block directly above it is returned. An all-air column returns the start
        // unchanged.
        for (int y = start.method_10264(); y >= world.method_31607(); y--) {
            class_2338 pos = new class_2338(start.method_10263(), y, start.method_10260());
            if (!world.method_8320(pos).method_26215()) {
                return pos.method_10084();
            }
        }
        return start;
    }

    private void createSkyBeam(class_1937 world, class_243 target) {
        // Particles need a server world; otherwise nothing is shown.
        if (world instanceof class_3218 serverWorld) {
            // Create vertical beam effect, from the top of the world down to the target
            for (int y = world.method_31600(); y >= target.field_1351; y -= 2) {
                // Central beam
                serverWorld.method_65096(class_2398.field_11207,
                    target.field_1352, y, target.field_1350, 3, 0.1, 0.1, 0.1, 0.0);
                
                // Outer beam effect
                if ((world.method_31600() - y) % 10 == 0) {
                    // Counted down from the top, so a ring shows every 10 blocks.
                    serverWorld.method_65096(class_2398.field_29644,
                        target.field_1352, y, target.field_1350, 8, 0.5, 0.5, 0.5, 0.2);
                }
            }
            
            // Ground impact effect
            for (int i = 0; i < 50; i++) {
                // This makes 50 evenly spaced points on a ring of radius 8 × 0.8 = 6.4 blocks.
                double angle = (i / 50.0) * Math.PI * 2;
                double radius = BLAST_RADIUS * 0.8;
                double x = target.field_1352 + Math.cos(angle) * radius;
                double z = target.field_1350 + Math.sin(angle) * radius;
                
                serverWorld.method_65096(class_2398.field_11221,
                    x, target.field_1351, z, 2, 0.2, 0.2, 0.2, 0.1);
                    
                // Explosion particles
                serverWorld.method_65096(class_2398.field_11240,
                    x, target.field_1351, z, 5, 0.5, 0.5, 0.5, 0.3);
            }
        }
    }

    private void damageEntitiesInRadius(class_1937 world, class_243 center, class_1657 source) {
        // The box only narrows the search. The distance test below decides who is hit.
        class_238 box = class_238.method_30048(center, 16.0, 16.0, 16.0);
        
        // The firing player is passed as the entity to leave out, so the shooter takes no blast
        // damage.
        List<class_1297> entities = world.method_8335(source, box);
        
        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 living) {
                double distance = entity.method_19538().method_1022(center);
                if (distance <= BLAST_RADIUS) {
                    // Damage falls off linearly: 50 at the centre, 25 at 4 blocks, and 0 at 8.
                    float damage = (float) (50.0 * (1.0 - distance / BLAST_RADIUS)); // More damage closer to center
                    
                    if (world instanceof class_3218 serverWorld) {
                        living.method_64397(serverWorld, living.method_48923().method_48819(source, source), damage);
                    }
                }
            }
        }
    }

    private void destroyBlocksInRadius(class_1937 world, class_2338 center, class_1657 source) {
        // Blocks are broken only in a server world.
        if (!(world instanceof class_3218)) return;
        
        // Create crater effect - destroy blocks in a sphere
        for (int x = -(int)BLAST_RADIUS; x <= (int)BLAST_RADIUS; x++) {
            // The vertical range is cut to ±4 while x and z span ±8, so the crater is a flattened
            // sphere 9 layers deep.
            for (int y = -(int)(BLAST_RADIUS/2); y <= (int)(BLAST_RADIUS/2); y++) {
                for (int z = -(int)BLAST_RADIUS; z <= (int)BLAST_RADIUS; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    
                    double distance = Math.sqrt(x*x + y*y + z*z);
                    if (distance <= BLAST_RADIUS) {
                        // Don't break bedrock, barriers, or other indestructible blocks
                        class_2680 state = world.method_8320(pos);
                        if (!state.method_26215() && state.method_26214(world, pos) >= 0) {
                            // Break the block and drop its items
                            world.method_8651(pos, true, source);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The use length also sets the charge duration and the tick count used for the charging
        // effects.
        return CHARGE_TIME;
    }

    private long getLastUsedTime(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // A stack that was never fired reads as fired COOLDOWN_TICKS before tick 0.
        return nbt.method_10545("LastUsed") ? nbt.method_10537("LastUsed").orElse(0L) : -COOLDOWN_TICKS;
    }

    private void setLastUsedTime(class_1799 stack, long time) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // The tag is written back as a new component so that the change is stored on the stack.
        nbt.method_10544("LastUsed", time);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private boolean shouldDestroyBlocks(class_1799 stack) {
        // This is the exact inverse of the tooltip's entityOnly test: a missing tag or false means
        // blocks are destroyed.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // Default to true unless explicitly set to true (entity-only mode)
        return !nbt.method_10545("EntityOnlyMode") || !nbt.method_10577("EntityOnlyMode").orElse(false);
    }

    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        return true; // Can mine all blocks efficiently
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Very fast mining for all blocks - good as a mining tool
        return 15.0f;
    }
}
