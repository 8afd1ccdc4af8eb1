/*
 * Wraps the view-based InputTextStatic widget for Compose: the factory builds the view once, full
 * width and content height, and the update block pushes hint, text and click handler into it after
 * composition and recomposition, while semantics expose the value as its content description.
 */
package com.dalrobex.userinterface.compose

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import com.dalrobex.userinterface.widget.InputTextStatic

@Composable
fun InputTextStatic(
  hint: String,
  value: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = { }
) {
  // Setting the listener in update rather than factory keeps clicks calling the latest onClick
  // lambda after recomposition.
  AndroidView(
      factory = { context ->
        InputTextStatic(context).apply { layoutParams = LinearLayout.LayoutParams(MATCH_PARENT,
            WRAP_CONTENT) }
      },
      update = {
        it.setInputTextStaticHint(hint)
        it.setInputTextStaticText(value)
        it.setOnClickListener { onClick() }
      },
      modifier = modifier.semantics(mergeDescendants = false) { contentDescription = value })
}

@IgnoreScreenshotTest(reason = "Render problem")
@Preview(showBackground = true)
@Composable
fun InputTextStaticPreview() {
  EmiratesTheme {
    Column {
      // No click handler is passed here, so the default no-op onClick applies.
      InputTextStatic("Enter Mobile Number", "PlaceHolder")
    }
  }
}
