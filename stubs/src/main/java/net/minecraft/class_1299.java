// Stand-in: EntityType.
package net.minecraft;
/**
 * Only a size is kept here, while the real entity type also holds a spawn group and an entity
 * factory.
 */
public record class_1299<T extends class_1297>(float width, float height) {}
