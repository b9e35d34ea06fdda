/*
 * Four static, initially empty string lists; being static and mutable, whatever one screen adds
 * stays visible to every later reader in the same process.
 */
package app.poster.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists handed to the editor's grid adapters, which take their items from ImageResources.
 */
public class ResourceLists {
    public static List<String> stickers = new ArrayList<>();
    public static List<String> arts = new ArrayList<>();
    public static List<String> backgrounds = new ArrayList<>();
    public static List<String> gradients = new ArrayList<>();
}
