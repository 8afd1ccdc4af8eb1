/*
 * Renders a selectable fare table. The card model supplies a header model, drawn through
 * ComponentFactory, and a row model holding a list of rows of cell models, drawn as equal-width
 * cells in a bordered grid. One remembered SelectedCell holds the chosen row and column and is
 * shared by every cell. It starts from the first cell flagged isSelected and changes when a cell
 * with a behaviour is tapped, which also forwards that behaviour to onClick. Cell looks come from
 * createStyle, keyed by style id strings, and header-styled cells in the selected row or column
 * take their cabin class colour and draw thin indicator lines.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.theme.componentBorder
import unnamed.Behaviour
import unnamed.FlexiResultsCardComponentModel
import unnamed.RowComponentModel
import unnamed.Style
import unnamed.TableHeadersComponentModel
import unnamed.TableRowComponentsModel

/**
 * Style ids for cells. Their values are the same strings that createStyle and the header checks
 * below match as literals, so renaming a constant does not change which branch a model's style id
 * selects.
 */
internal const val ROW_COMPONENT_HEADER_WITH_BACKGROUND = "rowComponent.header.background"
internal const val ROW_COMPONENT_UNAVAILABLE = "rowComponent.unavailable"
private const val ROW_COMPONENT_SELECTED = "rowComponent.selected"

const val ROW_COMPONENT_HEADER = "rowComponent.header"

@Preview(showBackground = true)
@Composable
@IgnoreScreenshotTest("Render problem")
fun preview() {
    Surface {
    }
}

class FlexiResultsCardComponent(
    private val flexiResultsCardComponentModel: FlexiResultsCardComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    // Composable that renders a grid of rows and columns including a header row within a table.
    @Composable
    override fun Render() {
        // Create a cell selection state
        val selectedCell = remember { mutableStateOf<SelectedCell?>(null) }
        // Fetch child components from model and retrieve the first header model
        val componentModels = flexiResultsCardComponentModel.components
        // first() throws NoSuchElementException when the list holds no TableHeadersComponentModel,
        // and the same holds below for TableRowComponentsModel. A card model must therefore carry
        // one of each; any further ones are ignored.
        val tableModel = componentModels
            .filterIsInstance<TableHeadersComponentModel>()
            .first()
        // Render table
        Column(Modifier.fillMaxWidth()) {
            TableHeader(tableModel.components)
            val rowModels = componentModels
                .filterIsInstance<TableRowComponentsModel>()
                .first()
            Table(rowModels.components, selectedCell)
        }
    }

    // Composable that displays the title, subtitle, caption and/or an icon within a table component.
    @Composable
    private fun RowScope.Cell(
        rowIndex: Int,
        columnIndex: Int,
        model: RowComponentModel,
        selectedCell: MutableState<SelectedCell?>
    ) {

        // A chosen cell in state overrides the model: only the cell whose row and column both
        // match is selected. For example, with (1, 2) chosen, (1, 3) is not selected even if its
        // isSelected is true. Only while nothing is chosen does the model's flag decide, and the
        // selected style then replaces the model's own style entirely.
        val cellSelection = selectedCell.value
            ?.let { it.rowIndex == rowIndex && selectedCell.value?.columnIndex == columnIndex }
            ?: model.content.isSelected
        // Get the style for the cell.
        val style = if (cellSelection == true) createStyle(style = Style("rowComponent.selected")) else {
            // Creates the style for a specific cell within the table.
            createStyle(style = model.style)
        }

        // weight(1f) gives every cell in a row the same width. The border width comes from the
        // style, while its colour is the theme's componentBorder; the header style sets the width
        // to Dp.Unspecified.
        Box(
            Modifier
                .weight(1f)
                .border(
                    width = style.cellSurfaceStyle.borderWidth,
                    color = MaterialTheme.colors.componentBorder,
                    shape = RectangleShape
                )
                .clickable(enabled = model.behaviour != null) {
                    // Only cells with a behaviour are clickable. The selection is updated first
                    // and the behaviour is then passed to onClick, so the tapped cell is already
                    // the chosen one when onClick runs.
                    selectedCell.value = SelectedCell(rowIndex, columnIndex)
                    // The user clicked a cell which contains a behaviour and we will call the behaviour
                    model.behaviour?.run(onClick)
                }
                // Adding semantics with a content description per cell
                .semantics(false) {
                    // Gives each cell a description built from its indexes without merging child
                    // semantics; for example, row 2, column 0 gives row_2_column_0.
                    contentDescription = "row_${rowIndex}" + "_column_$columnIndex"
                }
                .background(style.cellSurfaceStyle.backgroundColor),
        ) {
            // Text color follows the cabin class of a selected header row or column
            val color = if (selectedCell.value?.rowIndex == rowIndex || selectedCell.value?.columnIndex == columnIndex) {

                // The override colour applies when a cell shares either the row or the column of
                // the selection, but only if the cell is header-styled and has a cabin class. For
                // example, with (2, 0) chosen, a header cell at (0, 0) with a cabin class is
                // coloured, while a plain cell at (2, 1) is not. A null result leaves each text
                // with its style colour.
                val cabinClass = model.content.cabinClass

                if (model.style?.id == "rowComponent.header" && cabinClass != null) {
                    cabinClass.cabinClassColor()
                } else null
            } else null

            // Cell texts and icon, aligned within the box
            CellContent(model, style, color)
            // Drawn after the content, so the indicator lines sit on top of it inside the Box.
            Indicators(rowIndex, columnIndex, model, selectedCell.value)
        }
    }

    /**
     * Only header-styled cells get lines. A cell in the selected row gets a 1 dp wide, full-height
     * line at its right edge, and a cell in the selected column gets a 1 dp tall line at its
     * bottom; a cell in both gets both. Without a cabin class the colour is Color.Unspecified.
     */
    @Composable
    private fun BoxScope.Indicators(
        rowIndex: Int,
        columnIndex: Int,
        model: RowComponentModel,
        selectedCell: SelectedCell?
    ) {
        // Indicator for selected row
        if (selectedCell != null && selectedCell.rowIndex == rowIndex) {
            if (model.style?.id == "rowComponent.header") {
                SelectionIndicator(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd),
                    color = model.content.cabinClass?.cabinClassColor()
                        ?: Color.Unspecified
                )
            }
        }
        // Indicator for selected column
        if (selectedCell != null && selectedCell.columnIndex == columnIndex) {
            if (model.style?.id == "rowComponent.header") {
                SelectionIndicator(
                    Modifier
                        .height(1.dp)
                        .align(Alignment.BottomCenter),
                    color = model.content.cabinClass?.cabinClassColor()
                        ?: Color.Unspecified
                )
            }
        }
    }

    @Composable
    private fun BoxScope.CellContent(model: RowComponentModel, style: CellStyle, color: Color?) {
        // Texts and icon are centred vertically, with 4 dp between them inside 8 dp of padding;
        // horizontal alignment comes from the style, and header cells are centred.
        Column(
            Modifier
                .fillMaxHeight()
                .align(Alignment.Center)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = style.horizontalAlignment
        ) {
            // The title is always added; subtitle, caption and icon follow only when present, in
            // that order.
            CreateText(
                model.content.title,
                style.cellTextStyle.title.fontColor,
                color,
                style.cellTextStyle.title.fontWeight,
                style.cellTextStyle.title.fontSize
            )

            if (model.content.subtitle != null) {
                CreateText(
                    model.content.subtitle!!,
                    style.cellTextStyle.subTitle.fontColor,
                    color,
                    style.cellTextStyle.subTitle.fontWeight,
                    style.cellTextStyle.subTitle.fontSize
                )
            }

            if (model.content.caption != null) {
                CreateText(
                    model.content.caption!!,
                    style.cellTextStyle.caption.fontColor,
                    color,
                    style.cellTextStyle.caption.fontWeight,
                    style.cellTextStyle.caption.fontSize
                )
            }

            // The icon value is resolved to a drawable id through ResourceDrawable.getId and drawn
            // with Icon's default tint, not the cell's override colour.
            model.content.icon?.let { tableIcon ->
                Icon(
                    painterResource(ResourceDrawable.getId(tableIcon)),
                    contentDescription = "Cell Icon",
                    Modifier.padding(top = 4.dp)
                )
            }
        }
    }

    /**
     * A non-null override colour, such as a cabin class colour from Cell, wins over the style's
     * font colour; size and weight always come from the style.
     */
    @Composable
    private fun CreateText(
        text: String,
        fontColor: Color,
        color: Color?,
        fontWeight: androidx.compose.ui.text.font.FontWeight,
        fontSize: TextUnit
    ) {
        Text(
            text = text,
            color = color ?: fontColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }

    /**
     * Draws a thin line in the given colour; its placement and size come entirely from the
     * caller's modifier.
     */
    @Composable
    private fun SelectionIndicator(modifier: Modifier, color: Color) {
        Divider(
            modifier = modifier,
            color = color,
        )
    }

    /**
     * Composable function to create the table border, columns, rows, and cell selection.
     */
    @Composable
    private fun Table(list: List<List<RowComponentModel>>, selectedCell: MutableState<SelectedCell?>) {
        // A hairline border frames the whole grid. Rows are laid out in list order, so a row's
        // position in the list is the rowIndex used for selection and descriptions.
        Column(Modifier
            .fillMaxWidth()
            .border(
                width = Dp.Hairline,
                color = MaterialTheme.colors.componentBorder,
                shape = RectangleShape
            )) {
            // Generate a row for each list of cells
            list.forEachIndexed { rowIndex, rowModels ->
                TableRow(rowIndex, rowModels, selectedCell)
            }
        }
    }

    /**
     * ComponentFactory turns the header models into components with the card's own onClick. Taps
     * in the header therefore reach the same handler as cell taps, but they never change the
     * chosen cell.
     */
    @Composable
    private fun TableHeader(list: List<SearchResultBaseComponentModel>) {
        // Render each header component
        ComponentFactory
            .create(list, onClick)
            .forEach { component ->
                component.Render()
            }
    }

    /**
     * Composable that creates a row of cells within the table.
     */
    @Composable
    private fun TableRow(rowIndex: Int, list: List<RowComponentModel>, selectedCell: MutableState<SelectedCell?>) {
        // IntrinsicSize.Min makes the row as tall as its tallest cell, and the fillMaxHeight
        // content of every cell then stretches that cell to the same height.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Generate cells using weight modifier to ensure equal size
            list.forEachIndexed { columnIndex, columnModel ->
                if (selectedCell.value == null && columnModel.content.isSelected == true) {
                    // While nothing is chosen, the first cell flagged isSelected in row-by-row
                    // order becomes the selection. Once a cell is chosen, including after any tap,
                    // later isSelected flags no longer affect it.
                    selectedCell.value = SelectedCell(rowIndex, columnIndex)
                }
                // Create cell
                Cell(rowIndex, columnIndex, columnModel, selectedCell)
            }
        }
    }

    /**
     * Composable function that creates the style for a specific component cell within the table.
     * @param style Represents an identifier which is used to retrieve the style and returns a CellStyle object.
     * @return CellStyle containing the styling for the specific cell within the table.
     */
    @Composable
    private fun createStyle(style: Style?): CellStyle {
        // Constants
        val backgroundColorSelected =
            if (MaterialTheme.colors.isLight) Color(0xFFF1F4FE) else Color(
                0xFF333333
            )
        // Like the selected background above, this colour and the next are each chosen by
        // MaterialTheme.colors.isLight, with one value for light theme and one for dark; all three
        // are computed whichever branch runs.
        val backgroundColorFareHeader =
            if (MaterialTheme.colors.isLight) Color(0xFFF6F6F6) else Color(
                0xFF383838
            )
        val cellTitleColorNotBookable =
            if (MaterialTheme.colors.isLight) Color(0xFF999999) else Color(
                0xFF666666
            )
        // Initialize variables for cell styling
        return when (style?.id) {
            "rowComponent.selected" -> {
                // Cell - Selected
                // - background color:
                val cellSurfaceStyleSelected =
                    defaultCellStyle().cellSurfaceStyle.copy(backgroundColor = backgroundColorSelected)
                // Selected cells keep every default and change only the background.
                defaultCellStyle().copy(cellSurfaceStyle = cellSurfaceStyleSelected)
            }

            "rowComponent.unavailable" -> {
                // Cell - Bookable/Not Bookable
                // - title copy: font color -> grey + font size -> 11sp
                val cellTitleTextStyleNotBookable =
                    defaultCellStyle().cellTextStyle.title.copy(
                        fontSize = 11.sp,
                        fontColor = cellTitleColorNotBookable
                    )
                // Unavailable cells change only the title, to 11 sp and a not-bookable colour that
                // differs between light and dark theme.
                defaultCellStyle().copy(
                    cellTextStyle = defaultCellStyle().cellTextStyle.copy(title = cellTitleTextStyleNotBookable),
                )
            }

            "rowComponent.header" -> {
                // Header cells use 13 sp at 60 percent of onSurface for all three texts, set the
                // border width to Dp.Unspecified and centre their content horizontally.
                defaultCellStyle().copy(
                    cellTextStyle = CellTextStyle(
                        title = defaultCellStyle().cellTextStyle.title.copy(
                            fontSize = 13.sp,
                            fontColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                        ),
                        subTitle = defaultCellStyle().cellTextStyle.subTitle.copy(
                            fontSize = 13.sp,
                            fontColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                        ),
                        caption = defaultCellStyle().cellTextStyle.caption.copy(
                            fontSize = 13.sp,
                            fontColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                        ),
                    ),
                    cellSurfaceStyle = defaultCellStyle().cellSurfaceStyle.copy(borderWidth = Dp.Unspecified),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
            }

            "rowComponent.header.background" -> {
                // Shaded header cells build new TextType values instead of copying the defaults,
                // so any field not passed takes TextType's own default rather than
                // defaultCellStyle's, such as the caption's primary colour. The title is bold, and
                // the background is the fare header colour.
                defaultCellStyle().copy(
                    cellTextStyle = CellTextStyle(
                        title = TextType(
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        subTitle = TextType(fontSize = 11.sp),
                        caption = TextType(fontSize = 11.sp),
                    ),
                    cellSurfaceStyle = defaultCellStyle().cellSurfaceStyle.copy(backgroundColor = backgroundColorFareHeader),
                )
            }

            else -> defaultCellStyle()
        }
    }

    /**
     * Returns a new CellStyle on each call; createStyle calls it once per field it copies. Only
     * the caption sets a colour, the theme's primary, and the background is Color.Unspecified.
     */
    @Composable
    private fun defaultCellStyle(): CellStyle {
        return CellStyle(
            cellTextStyle = CellTextStyle(
                title = TextType(
                    fontSize = 11.sp,
                ),
                subTitle = TextType(
                    fontSize = 13.sp,
                ),
                caption = TextType(
                    fontSize = 11.sp,
                    fontColor = MaterialTheme.colors.primary
                )
            ),
            cellSurfaceStyle = CellSurfaceStyle(backgroundColor = Color.Unspecified)
        )
    }
}
