// Stand-in for Minecraft's attributes, named by their ids.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String MAX_HEALTH = "max_health";
    public static final String MOVEMENT_SPEED = "movement_speed";
    public static final String ARMOR = "armor";
    public static final String ATTACK_DAMAGE = "attack_damage";
}
