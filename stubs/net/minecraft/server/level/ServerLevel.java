// Stand-in for Minecraft's ServerLevel: keeps difficulty and light, and records the events, sounds, particles and explosions sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<ParticleTypes, Integer> particles = new EnumMap<>(ParticleTypes.class);
    public final List<Float> explosions = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public int light;

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return light;
    }

    public void broadcastEntityEvent(Entity entity, byte event) {
        entityEvents.add(event);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public int sendParticles(ParticleTypes type, double x, double y, double z, int count, double xDist, double yDist, double zDist,
            double speed) {
        particles.merge(type, count, Integer::sum);
        // Returns the particle count; the game returns how many players received the packet.
        return count;
    }

    public void explode(Entity source, double x, double y, double z, float radius) {
        // Only records the radius; the game's explosion breaks blocks and damages entities.
        explosions.add(radius);
    }
}
