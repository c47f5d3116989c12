/* Stand-in for the Bukkit API, written for GameAdmin: only the members it calls. Not the real thing. */
package org.bukkit;

/** AIR and the few items that the stand-in server's give line takes. */
public enum Material {
    AIR, STONE, DIAMOND, IRON_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
