/*
 * Writes a screenshot element's fields to a named-value stream: width, height and column count as
 * decimal text, then the tiles as an array of strings. Each scalar goes through the same three
 * steps: get a writer for the key, call writeDeferredName and beforeValue, then write the raw
 * digits. Inside the array, a null tile goes through InformationActivity, and every other tile is
 * written with string().
 */
package com.google.internal;

import java.io.IOException;

public class IntrinsicWidthElement extends UnspecifiedConstraintsElement {
    private int height;
    private int width;
    private int columns;
    private String[] tiles;

    @Override // com.google.internal.UnspecifiedConstraintsElement
    public final void deserialize(WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 metadataBinaryStream) throws IOException {
        // Long.toString widens the int, so a width of 1080 is written as the four characters 1080
        // with no quotes.
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 widthWriter = metadataBinaryStream.SortSelectorComponentContentCompanion("width");
        widthWriter.writeDeferredName();
        widthWriter.beforeValue();
        widthWriter.readMappings.write(Long.toString(this.width));
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 heightWriter = metadataBinaryStream.SortSelectorComponentContentCompanion("height");
        heightWriter.writeDeferredName();
        heightWriter.beforeValue();
        heightWriter.readMappings.write(Long.toString(this.height));
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 columnsWriter = metadataBinaryStream.SortSelectorComponentContentCompanion("cols");
        columnsWriter.writeDeferredName();
        columnsWriter.beforeValue();
        columnsWriter.readMappings.write(Long.toString(this.columns));
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 tilesWriter = metadataBinaryStream.SortSelectorComponentContentCompanion("tiles");
        tilesWriter.writeDeferredName();
        tilesWriter.beforeValue();
        tilesWriter.isGroundMode(1);
        // opening '[' of the tiles array
        tilesWriter.readMappings.write(91);
        int i = 0;
        // A null tiles array throws NullPointerException at the length check, after width, height
        // and cols are already written.
        while (true) {
            String[] tiles = this.tiles;
            if (i >= tiles.length) {
                break;
            }
            String tile = tiles[i];
            if (tile == null) {
                metadataBinaryStream.InformationActivity();
            } else {
                metadataBinaryStream.writeDeferredName();
                metadataBinaryStream.beforeValue();
                metadataBinaryStream.string(tile);
            }
            i++;
        }
        // Closes the array opened by the '[' written on tilesWriter.
        metadataBinaryStream.deserialize(1, 2, ']');
    }

    public IntrinsicWidthElement(String name, SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1 sizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1, int width, int height, String[] tiles) {
        // The element's type is always the fixed string screenshot, and the third superclass
        // argument is always null.
        super("screenshot", sizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1, null, name);
        this.width = width;
        this.height = height;
        this.tiles = tiles;
        // The column count is not taken from any argument, so every instance writes cols as 4.
        this.columns = 4;
    }
}
