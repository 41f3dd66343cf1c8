/*
 * Lets the signed-in user pick, upload, frame and save a profile header photo, and shows it in two
 * previews of different shapes. HeaderEditor keeps all edit state in remembered variables: it
 * fills them once from the fetched profile JSON, changes them through upload, drag, slider, nudge
 * and mode controls, and sends them in one call on Save. Each preview draws through CoverPreview,
 * which decodes the photo, reports its width-to-height ratio back into the editor, and places the
 * image with computeCrop. The drag handlers call computeCrop again to turn finger movement in
 * pixels into position percentages. Upload and Save stay disabled until the initial load has
 * finished.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.math.roundToInt
import android.graphics.Color as AndroidColor

/**
 * Created on first access; with ignoreUnknownKeys, decoding does not fail on fields that the
 * target type does not declare.
 */
val headerJson by lazy { Json { ignoreUnknownKeys = true } }

@Composable
fun HeaderEditor() {
	val colors = LocalAppColors.current
	val nav = LocalNavigation.current
	val scope = rememberCoroutineScope()
	// Nothing is drawn until the session holds a profile; the screen composes again once the flow
	// emits one.
	val profile = SessionStore.profile.collectAsState().value ?: return

	var headerEditorLoaded by remember { mutableStateOf(false) }
	var currentHeaderImage by remember { mutableStateOf("") }
	var headerImageMode by remember { mutableStateOf("cover") }
	var headerImageZoom by remember { mutableFloatStateOf(0f) }
	var headerImagePosX by remember { mutableFloatStateOf(50f) }
	var headerImagePosY by remember { mutableFloatStateOf(50f) }
	var headerImageColor by remember { mutableStateOf("transparent") }
	// Width divided by height of the decoded photo, reported by CoverPreview; it stays 0 until a
	// photo has decoded, and computeCrop then returns the full box.
	var headerImageAspect by remember { mutableFloatStateOf(0f) }
	var headerUploadMsg by remember { mutableStateOf("") }
	var headerEditorBusy by remember { mutableStateOf(false) }

	// Keyed on the token, so it runs again if the token changes and overwrites unsaved edits.
	// headerStateFrom turns a null or unusable response into defaults, and the loaded flag is
	// still set, so Save works even then.
	LaunchedEffect(profile.token) {
		val loaded = headerStateFrom(fetchProfileJson(profile.token))
		currentHeaderImage = loaded.image
		headerImageMode = loaded.mode
		headerImageZoom = loaded.zoom
		headerImagePosX = loaded.posX
		headerImagePosY = loaded.posY
		headerImageColor = loaded.color
		headerEditorLoaded = true
	}

	// Rebuilt on every recomposition from the variables above, so both previews follow each edit
	// at once; path stays empty when there is no filename.
	val editorState = HeaderState(
		if (currentHeaderImage.isNotEmpty()) "https://app.example/headers/$currentHeaderImage" else "",
		currentHeaderImage,
		headerImageMode,
		headerImageZoom,
		headerImagePosX,
		headerImagePosY,
		headerImageColor
	)

	// A null uri means the picker was dismissed, and nothing changes. After a successful upload
	// the framing is centred and unzoomed, and the aspect is cleared so the old photo's ratio is
	// not used before the new one decodes; mode and colour are kept.
	val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
		if (uri != null) {
			scope.launch {
				headerEditorBusy = true
				headerUploadMsg = ""
				val filename = uploadHeaderFile(profile.token, uri)
				if (filename != null) {
					currentHeaderImage = filename
					headerImagePosX = 50f
					headerImagePosY = 50f
					headerImageZoom = 0f
					headerImageAspect = 0f
				} else {
					// The previous photo and framing stay in place when the upload returns no
					// filename.
					headerUploadMsg = "Upload failed"
				}
				headerEditorBusy = false
			}
		}
	}

	Column(Modifier.fillMaxSize().background(colors.background, RectangleShape)) {
		ScreenHeader(title = "Profile header", onBack = nav.back, subtitle = "@${profile.username}")

		Column(
			Modifier.fillMaxSize()
				.verticalScroll(rememberScrollState())
				.imePadding()
				.padding(16.dp)
		) {
			Text(
				"In the app and on phones",
				modifier = Modifier.padding(bottom = 6.dp),
				color = colors.textSecondary,
				fontSize = 14.sp
			)

			Box(
				Modifier.fillMaxWidth()
					.height(200.dp)
					.clip(RoundedCornerShape(14.dp))
					.background(colors.surface, RectangleShape)
					.pointerInput(Unit) {
						// Dragging moves the framing by the share of the scaled image it covers
						detectDragGestures { change, dragAmount ->
							if (currentHeaderImage.isEmpty() || headerImageMode == "stretch") return@detectDragGestures
							// Consuming the change keeps the enclosing vertical scroll from moving
							// along with the drag.
							change.consume()
							val crop = computeCrop(
								size.width.toFloat(), size.height.toFloat(), headerImageAspect,
								headerImageMode, headerImageZoom, headerImagePosX, headerImagePosY
							)
							// Dividing by the scaled image size makes the picture follow the
							// finger. With crop.width 800 px, a 40 px drag to the right lowers
							// posX by 5, and left = (50 − posX)/100 × 800 then grows by 40 px.
							// Positions are not clamped here.
							if (crop.width > 0f) headerImagePosX -= dragAmount.x / crop.width * 100f
							if (crop.height > 0f) headerImagePosY -= dragAmount.y / crop.height * 100f
						}
					}
			) {
				if (editorState.hasImage) {
					CoverPreview(
						state = editorState,
						modifier = Modifier.matchParentSize(),
						onChange = { headerImageAspect = it }
					)
					// The dark gradient sits under the avatar and name so that white text stays
					// readable over any photo.
					Box(
						Modifier.matchParentSize()
							.background(Brush.verticalGradient(listOf(Color(0x33000000), Color(0x99000000))))
					)
				}
				Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
					AsyncImage(
						model = avatarUrl(profile.avatar),
						contentDescription = null,
						modifier = Modifier.size(56.dp).clip(CircleShape).background(colors.avatarBackground, RectangleShape),
						contentScale = ContentScale.Crop
					)
					// White reads well over the gradient; without a photo the box is plain surface
					// colour, so the theme text colour is used.
					Text(
						profile.displayName,
						color = if (editorState.hasImage) Color.White else colors.text,
						fontSize = 18.sp,
						fontWeight = FontWeight.Bold
					)
				}
			}

			Spacer(Modifier.height(14.dp))

			Text(
				"On a computer",
				modifier = Modifier.padding(bottom = 6.dp),
				color = colors.textSecondary,
				fontSize = 14.sp
			)

			// A fixed width-to-height ratio gives a much wider box than the 200 dp preview.
			// Because posX, posY and zoom are percentages of the scaled image, both boxes show the
			// same framing.
			Box(
				Modifier.fillMaxWidth()
					.aspectRatio(4.2105265f)
					.clip(RoundedCornerShape(10.dp))
					.background(colors.surface, RectangleShape)
					.border(1.dp, colors.border, RoundedCornerShape(10.dp))
					.pointerInput(Unit) {
						// Dragging moves the framing by the share of the scaled image it covers
						detectDragGestures { change, dragAmount ->
							if (currentHeaderImage.isEmpty() || headerImageMode == "stretch") return@detectDragGestures
							change.consume()
							val crop = computeCrop(
								size.width.toFloat(), size.height.toFloat(), headerImageAspect,
								headerImageMode, headerImageZoom, headerImagePosX, headerImagePosY
							)
							// Same conversion as the upper preview, using this box's pixel size.
							if (crop.width > 0f) headerImagePosX -= dragAmount.x / crop.width * 100f
							if (crop.height > 0f) headerImagePosY -= dragAmount.y / crop.height * 100f
						}
					}
			) {
				if (editorState.hasImage) {
					CoverPreview(
						state = editorState,
						modifier = Modifier.matchParentSize(),
						onChange = { headerImageAspect = it }
					)
				}
			}

			Text(
				if (editorState.hasImage) {
					if (headerImageMode == "stretch") "Stretch fills the box exactly, so there is nothing to move."
					else "Drag either picture to move the photo. Both show the same framing."
				} else "No header photo yet.",
				modifier = Modifier.padding(top = 8.dp),
				color = colors.textSecondary,
				fontSize = 14.sp
			)

			Spacer(Modifier.height(16.dp))

			Row(
				horizontalArrangement = Arrangement.spacedBy(10.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// Enabled only after the profile load has filled the fields and no upload or save
				// is running.
				Button(
					onClick = { picker.launch("image/*") },
					enabled = headerEditorLoaded && !headerEditorBusy
				) {
					Text(if (editorState.hasImage) "Change photo" else "Upload photo")
				}
				if (editorState.hasImage) {
					OutlinedButton(
						onClick = {
							scope.launch {
								headerEditorBusy = true
								// This changes only local state; Save stores the header without a
								// photo.
								currentHeaderImage = ""
								headerImagePosX = 50f
								headerImagePosY = 50f
								headerImageZoom = 0f
								headerUploadMsg = ""
								headerEditorBusy = false
							}
						},
						enabled = !headerEditorBusy
					) {
						Text("Remove")
					}
				}
			}

			if (editorState.hasImage) {
				Spacer(Modifier.height(16.dp))
				Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
					// Choosing a mode changes only the mode; zoom and position keep their values.
					for ((mode, label) in listOf("cover" to "Cover", "fit" to "Fit", "stretch" to "Stretch")) {
						val selected = headerImageMode == mode
						Box(
							Modifier.clip(RoundedCornerShape(20.dp))
								.background(if (selected) colors.accent else colors.surface)
								.clickable { headerImageMode = mode }
								.padding(horizontal = 16.dp, vertical = 9.dp)
						) {
							Text(
								label,
								color = if (selected) Color.White else colors.text,
								fontWeight = FontWeight.SemiBold
							)
						}
					}
				}

				// Zoom and nudge are hidden for stretch because computeCrop ignores both in that
				// mode.
				if (headerImageMode != "stretch") {
					Spacer(Modifier.height(12.dp))
					Text("Zoom", color = colors.text, fontWeight = FontWeight.SemiBold)
					// The 0–100 range matches the clamp that computeCrop applies to zoom.
					Slider(
						value = headerImageZoom,
						onValueChange = { headerImageZoom = it },
						valueRange = 0f..100f
					)

					Row(
						horizontalArrangement = Arrangement.spacedBy(8.dp),
						verticalAlignment = Alignment.CenterVertically
					) {
						Text("Nudge", color = colors.textSecondary)
						// Each press shifts 2 percentage points with no clamping. For example, ↑
						// lowers posY, which raises top in computeCrop, so the photo moves down
						// and more of its upper part shows.
						for ((arrow, nudge) in listOf(
							"\u2191" to { headerImagePosY -= 2f },
							"\u2193" to { headerImagePosY += 2f },
							"\u2190" to { headerImagePosX -= 2f },
							"\u2192" to { headerImagePosX += 2f }
						)) {
							Box(
								Modifier.size(42.dp)
									.clip(CircleShape)
									.background(colors.surface)
									.clickable(onClick = nudge),
								contentAlignment = Alignment.Center
							) {
								Text(arrow, color = colors.text, fontSize = 18.sp)
							}
						}
						// Resets position and zoom but not mode.
						Box(
							Modifier.clip(RoundedCornerShape(20.dp))
								.background(colors.surface)
								.clickable {
									headerImagePosX = 50f
									headerImagePosY = 50f
									headerImageZoom = 0f
								}
								.padding(horizontal = 12.dp, vertical = 9.dp)
						) {
							Text("Center", color = colors.text)
						}
					}
				}
			}

			Spacer(Modifier.height(20.dp))

			Row(verticalAlignment = Alignment.CenterVertically) {
				// Sends the full edit state; the aspect ratio is not saved. On success the screen
				// closes. On failure the edits stay and a message appears.
				Button(
					onClick = {
						scope.launch {
							headerEditorBusy = true
							headerUploadMsg = ""
							val saved = saveHeaderSettings(
								profile.token,
								currentHeaderImage,
								headerImageMode,
								headerImageZoom,
								headerImagePosX,
								headerImagePosY,
								headerImageColor
							)
							headerEditorBusy = false
							if (saved) nav.back() else headerUploadMsg = "Save failed"
						}
					},
					enabled = headerEditorLoaded && !headerEditorBusy
				) {
					Text("Save")
				}
				Spacer(Modifier.width(12.dp))
				// Leaves without saving, so local edits are dropped; an uploaded file is not
				// removed.
				OutlinedButton(onClick = nav.back) {
					Text("Cancel")
				}
			}

			if (headerUploadMsg.isNotEmpty()) {
				Text(
					headerUploadMsg,
					modifier = Modifier.padding(top = 10.dp),
					color = colors.textSecondary
				)
			}

			Spacer(Modifier.height(30.dp))
		}
	}
}

/**
 * Loads state.path with Coil, reports the decoded aspect ratio through onChange, fills the box
 * with the header colour, and draws the photo at the size and offset that computeCrop gives for
 * this box.
 */
@Composable
private fun CoverPreview(
	state: HeaderState,
	modifier: Modifier,
	onChange: (Float) -> Unit = {}
) {
	val context = LocalPlatformContext.current
	// Recreated only when the path changes, so zoom, drag and mode edits do not reload the image;
	// the requested size bounds the decode.
	val request = remember(state.path) {
		ImageRequest.Builder(context)
			.data(state.path)
			.size(1600, 1600)
			.build()
	}
	val painter = rememberAsyncImagePainter(request)

	// The aspect is 0 while loading or after a failure. The effect also reports that 0, which
	// keeps the editor's aspect in step with what is actually shown.
	val success = painter.state.collectAsState().value as? AsyncImagePainter.State.Success
	val image = success?.result?.image
	val aspect = if (image != null && image.height > 0) image.width.toFloat() / image.height else 0f

	LaunchedEffect(aspect) {
		onChange(aspect)
	}

	// Only the seven-character "#RRGGBB" form is parsed; "transparent" or any other text gives
	// null, and runCatching turns a parse exception from bad hex digits into null as well.
	val colorValue = runCatching {
		if (state.color.startsWith("#") && state.color.length == 7) Color(AndroidColor.parseColor(state.color)) else null
	}.getOrNull()

	Box(modifier = modifier.clipToBounds().background(colorValue ?: Color.Transparent, RectangleShape)) {
		// The photo is drawn only once its ratio is known, so computeCrop never sees 0 here.
		if (aspect > 0f) {
			Image(
				painter = painter,
				contentDescription = null,
				modifier = Modifier.matchParentSize().layout { measurable, constraints ->
					val crop = computeCrop(
						constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat(), aspect,
						state.mode, state.zoom, state.posX, state.posY
					)
					// The image is measured at exactly the crop size, and FillBounds stretches the
					// bitmap to fill it.
					val placeable = measurable.measure(
						Constraints.fixed(crop.width.roundToInt(), crop.height.roundToInt())
					)
					// The layout reports the full box size while the image may be larger or
					// offset; clipToBounds on the parent trims the overflow.
					layout(constraints.maxWidth, constraints.maxHeight) {
						placeable.place(crop.left.roundToInt(), crop.top.roundToInt())
					}
				},
				contentScale = ContentScale.FillBounds
			)
		}
	}
}

/**
 * Defaults mean no photo, cover mode and centred framing.
 */
private data class HeaderState(
	val path: String = "",
	val image: String = "",
	val mode: String = "cover",
	val zoom: Float = 0f,
	val posX: Float = 50f,
	val posY: Float = 50f,
	val color: String = "transparent",
) {
	/**
	 * Judged by the filename alone; path is not checked.
	 */
	val hasImage: Boolean get() = image.isNotEmpty()
}

/**
 * Size and top-left offset of the drawn image in container pixels; left and top go negative when
 * the image overflows.
 */
private data class CropRect(val width: Float, val height: Float, val left: Float, val top: Float)

/**
 * Example for a 1000×200 box and ratio 1.5 at zoom 0. The base scale is 46.875 and coverScale is
 * max(1000, 300)/1000 × 100 = 100, so cover draws 1000×666.7 at top −233.3. Fit keeps 46.875 and
 * draws 468.75×312.5 at left 265.6.
 */
private fun computeCrop(
	containerW: Float,
	containerH: Float,
	intrinsicRatio: Float,
	mode: String,
	zoom: Float,
	posX: Float,
	posY: Float
): CropRect {
	/**
	 * Stretch, an empty box or an unknown ratio fills the box exactly from its origin.
	 */
	if (mode == "stretch" || containerW <= 0f || containerH <= 0f || intrinsicRatio <= 0f) {
		return CropRect(containerW, containerH, 0f, 0f)
	}

	/**
	 * Percent of container width, growing exponentially with zoom: 46.875 at zoom 0 and six times
	 * that, 281.25, at zoom 100.
	 */
	val scale = Math.pow(6.0, (zoom.coerceIn(0f, 100f) / 100f).toDouble()).toFloat() * 300f / 640f * 100f

	// Everything but "fit" must at least cover the container
	val effectiveScale = if (mode != "fit") {
		// This is the width percentage at which the image covers both the box width and, through
		// the ratio, its height. Any mode other than "fit" or "stretch" takes this path.
		val coverScale = maxOf(containerW, containerH * intrinsicRatio) / containerW * 100f
		maxOf(scale, coverScale)
	} else {
		scale
	}

	val scaledW = effectiveScale / 100f * containerW
	val scaledH = scaledW / intrinsicRatio

	/**
	 * At 50 the image is centred. At 0, left = scaledW/2 + (W − scaledW)/2 = W/2, so the image's
	 * left edge sits at the box centre.
	 */
	val left = (50f - posX) / 100f * scaledW + (containerW - scaledW) / 2f
	val top = (50f - posY) / 100f * scaledH + (containerH - scaledH) / 2f

	return CropRect(scaledW, scaledH, left, top)
}

/**
 * A missing object, or a blank filename or one containing '/', gives the no-photo defaults.
 */
private fun headerStateFrom(profileJson: JsonObject?): HeaderState {
	if (profileJson == null) return HeaderState()
	val image = stringField(profileJson, "headerImage")
	if (image.isBlank() || image.contains('/')) return HeaderState()

	// Mode, zoom and position are read only when a mode is stored. The mode text is not checked,
	// and computeCrop treats an unknown mode like cover.
	val hasMode = stringField(profileJson, "headerImageMode").isNotEmpty()
	// posObj may be null; floatField then returns the defaults.
	val posObj = profileJson["headerImagePos"] as? JsonObject

	val mode: String
	val zoom: Float
	val posX: Float
	val posY: Float
	if (hasMode) {
		mode = stringField(profileJson, "headerImageMode")
		zoom = floatField(profileJson, "headerImageZoom", 0f)
		posX = floatField(posObj, "x", 50f)
		posY = floatField(posObj, "y", 50f)
	} else {
		mode = "cover"
		zoom = 0f
		posX = 50f
		posY = 50f
	}

	return HeaderState(
		path = "https://app.example/headers/$image",
		image = image,
		mode = mode,
		zoom = zoom,
		posX = posX,
		posY = posY,
		color = stringField(profileJson, "headerImageColor").ifEmpty { "transparent" }
	)
}

/**
 * content gives the text of both quoted and bare values, so "12.5" and 12.5 both parse; JSON null
 * yields "null", which fails to parse and falls back to the default.
 */
private fun floatField(json: JsonObject?, key: String, default: Float): Float =
	(json?.get(key) as? JsonPrimitive)?.content?.toFloatOrNull() ?: default

/**
 * A JSON null and the literal text "null" both become empty, as do objects and arrays.
 */
private fun stringField(json: JsonObject, key: String): String =
	(json[key] as? JsonPrimitive)?.content?.takeIf { it != "null" } ?: ""

internal suspend fun uploadAvatarImage(token: String, uri: Uri): String? {
	val bytes = withContext(Dispatchers.IO) { loadImageBytes(uri, 1000) } ?: return null
	val url = withContext(Dispatchers.IO) { postUpload(token, bytes, "/api/avatar/upload") } ?: return null
	val normalized = url.trim().takeIf { it.startsWith("https://") && it.contains("/avatars/") } ?: return null
	val idx = normalized.indexOf("/avatars/")
	return if (idx == -1) normalized else normalized.substring(idx + 9)
}

/**
 * Returns the server's filename only when the parsed object's success field reads true; a network
 * exception, a null response or a body that is not a JSON object all give null.
 */
private suspend fun uploadHeaderFile(token: String, uri: Uri): String? {
	val bytes = withContext(Dispatchers.IO) { loadImageBytes(uri, 2560) } ?: return null
	val json = runCatching {
		val text = withContext(Dispatchers.IO) { postUpload(token, bytes, "/api/header/upload") }
		// A null response becomes an empty string, which fails to parse and throws inside
		// runCatching, so the function returns null.
		Json.parseToJsonElement(text ?: "") as? JsonObject
	}.getOrNull() ?: return null
	return if (getBoolean(json, "success")) (json["filename"] as? JsonPrimitive)?.content else null
}
