// Stand-in: EnchantedBookItem.
package net.minecraft;
public final class class_1772 {
    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        // The game keeps a book's enchantments apart from the ones method_8225 reads, but here
        // method_8225 sees them.
        book.enchantments.put(entry.enchantment(), entry.level());
        return book;
    }
}
