// Compose UI's MeasureScope (as an IntrinsicMeasureScope: layoutDirection) under the obfuscated type name MultiTask declares it with; w02 is one.
package unnamed

interface xi1 : androidx.compose.ui.layout.MeasureScope
