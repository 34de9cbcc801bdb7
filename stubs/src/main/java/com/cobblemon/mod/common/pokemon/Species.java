// Stand-in: Cobblemon's Species.
package com.cobblemon.mod.common.pokemon;
import java.util.List;
public record Species(String getName, List<FormData> forms) {
    public FormData getFormByName(String name) { return forms.stream().filter(f -> f.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
}
