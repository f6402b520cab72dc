// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
