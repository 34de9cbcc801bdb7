// Stand-in: Hand, the main one only.
package net.minecraft;
public enum class_1268 { field_5808 }
