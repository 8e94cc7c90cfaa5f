/*
 * Runs the drawing screen. It wires the toolbar (pens, eraser, undo, redo, colours, menu, done and
 * back) to a MyCanvas view, reads the brush and export settings from shared prefs when the view is
 * created, and writes the brush colour and size back on pause. An image that arrives in the
 * launching intent goes through loadImageUri or loadFromPath, which draw it on the canvas and set
 * saveExtension to match. Saving starts at checkStoragePermission. It opens either the
 * document-create picker, whose result onActivityResult writes, or the path-based dialog, which
 * hands off to HomeSaveAction. savedDrawingHash is compared with the canvas's drawingHashCode to
 * decide whether leaving asks to save first.
 */
package com.velmelix.ipencil.drawios.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.simplemobiletools.commons.extensions.IntKt
import app.canvas.CanvasListener
import app.dialogs.SaveDialog
import app.feedback.ClickHelper
import app.feedback.DebouncedClickListener
import app.hexcolor.HexColorDialog
import app.permissions.PermissionRequester
import app.prompt.ConfirmationDialog
import app.toast.Toaster
import app.util.AnalyticsUtils
import coreutil.Closeables
import app.fragment.callbacks.ApplyBackgroundColor
import app.fragment.callbacks.HomeBottomSheetAction
import app.fragment.callbacks.HomeClearCanvasAction
import actions.UpdateDialogAction
import android.app.Dialog
import app.fragment.callbacks.HomePrintAction
import app.fragment.callbacks.HomeSaveAction
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.customview.MyCanvas
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.model.Svg
import com.simplemobiletools.commons.views.MySeekBar
import h5.Zpx.iqdhfJOy
import mb.FnG.ffCPmjzZBtigny
import p9.EC.BibWFsgYMHXIHL
import p9.EC.TVak
import app.constants.StringConstants
import java.io.File
import kotlin.math.max

/**
 * onViewCreated registers the fragment as the canvas listener, so the canvas can call
 * setUndoEnabled and setRedoEnabled back here.
 */
class HomeFragment : Fragment(), CanvasListener {
    /**
     * openImageUri and loadImageUri set this before the file type is checked, so it also holds a
     * uri whose format was then rejected.
     */
    var pendingUri: Uri? = null
    /**
     * The current stroke colour. It is stored under "brush_color" in onPause and read back in
     * onViewCreated.
     */
    private var brushColor             = 0
    /**
     * The stroke width passed to the canvas. The seek bar shows it as an Int, and dragging the bar
     * sets it back as a whole number.
     */
    private var brushSize              = 0f
    /**
     * The canvas drawingHashCode taken after the last write in onActivityResult. It stays 0 until
     * then, and handleBackPress compares it with the current hash.
     */
    private var savedDrawingHash      = 0L
    /**
     * The time in milliseconds of the last save prompt. handleBackPress uses it to skip the prompt
     * for back presses that come within 1000 ms.
     */
    private var lastPromptTime        = 0L
    /**
     * Tool 4 toggles this, while the pens and setBrushColor clear it. applyEraserMode pushes its
     * value into the canvas paint options.
     */
    private var eraserEnabled         = false

    /**
     * Request codes that onActivityResult matches. Only saveRequestCode is started in this class,
     * from showSaveAsDialog.
     */
    private val openRequestCode = 1
    private val saveRequestCode = 2
    private val imagesPath = "images"
    private val imageFileName = "ipencil.png"
    /**
     * Set from "last_save_folder", from showSaveAsDialogOld, and from the path of an image-capture
     * output uri.
     */
    private var saveFolder = ""
    private var saveFileName = ""
    /**
     * Decides in onActivityResult between SVG output and a compressed bitmap. Loads set it to
     * "jpg" or "svg", and a background colour change resets it to "png".
     */
    private var saveExtension = "png"

    /** The picture chooser of the menu's photo row while it is open. */
    var bottomSheet: Dialog? = null

    // Names the menu's callbacks use for members above.
    @JvmField val cacheFolderName = imagesPath
    @JvmField val cacheFileName = imageFileName
    val pickerPath get() = brushColor
    fun selectPage(color: Int) = setBrushColor(color)
    fun selectView(tool: Int) = selectTool(tool)
    /**
     * Delegates to the eraserEnabled property, so a write changes only the field. The canvas
     * follows it only after applyToggleState runs.
     */
    var toggleState by this::eraserEnabled
    fun applyToggleState() = applyEraserMode()

    companion object {
        const val noneValue                    = 0
        const val initialValue = 0
        const val sharedState = 0

        /** Loads the image again, as the background picker does after a new colour. */
        @JvmStatic
        fun loadImage(fragment: HomeFragment, uri: Uri) = fragment.openImageUri(uri)

        /** The menu's settings row, after its ad step. */
        @JvmStatic
        fun continueAfterPrompt(fragment: HomeFragment) = fragment.openSettings()

        /** The data-prompt path of leaving, after its delay: settings, as exitEditor goes. */
        @JvmStatic
        fun continueAfterDelay(fragment: HomeFragment) = fragment.openSettings()

        // Does nothing while bottomSheet is null.
        @JvmStatic
        fun dismissBottomSheet(fragment: HomeFragment) = fragment.bottomSheet?.dismiss()

        /** Opens the app's store page. */
        @JvmStatic
        fun updateApp(fragment: HomeFragment) = UpdateDialogAction(fragment.requireActivity()).invoke()

        /** A blank drawing with the export settings reset, as the menu's new row does. */
        @JvmStatic
        fun reset(fragment: HomeFragment) = HomeClearCanvasAction(fragment).invoke()
    }

    /** Redraws the canvas. */
    fun refresh() = requireView().findViewById<MyCanvas>(R.id.my_canvas).invalidate()

    /**
     * Tools 1, 2 and 3 are pens with sizes 15, 60 and 2, and tool 4 toggles the eraser. Any other
     * number only resets the icon scales and moves the seek bar to the current size.
     */
    fun selectTool(tool: Int) {
        // All four icons go back to scale 1 first, so only the one enlarged below stays
        // highlighted.
        requireView().findViewById<ImageView>(R.id.ivPen1)?.scaleX = 1.0f
        requireView().findViewById<ImageView>(R.id.ivPen1)?.scaleY = 1.0f
        requireView().findViewById<ImageView>(R.id.ivPen2)?.scaleX = 1.0f
        requireView().findViewById<ImageView>(R.id.ivPen2)?.scaleY = 1.0f
        requireView().findViewById<ImageView>(R.id.ivPen3)?.scaleX = 1.0f
        requireView().findViewById<ImageView>(R.id.ivPen3)?.scaleY = 1.0f
        requireView().findViewById<ImageView>(R.id.eraser)?.scaleX = 1.0f
        requireView().findViewById<ImageView>(R.id.eraser)?.scaleY = 1.0f
        if (tool == 1) {
            // Each pen turns the eraser off and pushes that to the canvas before changing size, so
            // picking a pen after erasing draws again.
            eraserEnabled = false
            applyEraserMode()
            requireView().findViewById<ImageView>(R.id.ivPen1)?.scaleX = 1.2f
            requireView().findViewById<ImageView>(R.id.ivPen1)?.scaleY = 1.4f
            brushSize = 15f
            applyBrushSize()
        }
        if (tool == 2) {

            eraserEnabled = false
            applyEraserMode()
            requireView().findViewById<ImageView>(R.id.ivPen2)?.scaleX = 1.2f
            requireView().findViewById<ImageView>(R.id.ivPen2)?.scaleY = 1.4f
            brushSize = 60f
            applyBrushSize()
        }
        if (tool == 3) {
            eraserEnabled = false
            applyEraserMode()
            requireView().findViewById<ImageView>(R.id.ivPen3)?.scaleX = 1.2f
            requireView().findViewById<ImageView>(R.id.ivPen3)?.scaleY = 1.4f
            brushSize = 2f
            applyBrushSize()
        }
        if (tool == 4) {
            // Example: with the eraser on, pressing it sets the flag false and calls
            // selectTool(1). That gives pen 1 at size 15, and the seek bar below is then set to
            // 15.
            eraserEnabled = !eraserEnabled
            applyEraserMode()
            if (eraserEnabled) {
                requireView().findViewById<ImageView>(R.id.eraser)?.scaleX = 1.2f
                requireView().findViewById<ImageView>(R.id.eraser)?.scaleY = 1.4f
            }
            else{
                selectTool(1)
            }
        }
        // Keeps the bar in step with a size set in code. When the value changes, SeekBar calls
        // onProgressChanged, which reapplies the same size.
        requireView().findViewById<MySeekBar>(R.id.stroke_width_bar).progress =
            brushSize.toInt()

    }

    /**
     * Only inflates the layout. All wiring happens in onViewCreated, once the views exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Reached from the back icon and from the dispatcher callback. It asks to save only when the
     * drawing changed since the last write and the last prompt was over 1000 ms ago. Otherwise it
     * leaves at once: for example, a second press 600 ms after a prompt goes straight to
     * exitEditor.
     */
    fun handleBackPress() {
        val currentHash = requireView().findViewById<MyCanvas>(R.id.my_canvas).drawingHashCode
        if (savedDrawingHash != currentHash && System.currentTimeMillis() - lastPromptTime > 1000) {
            lastPromptTime = System.currentTimeMillis()
            ConfirmationDialog(
                requireActivity(), "", R.string.save_before_closing, R.string.save, R.string.discard
            ) { saveResult ->
                if (saveResult) checkStoragePermission() else exitEditor()
            }
        } else {
            exitEditor()
        }
    }

    private fun exitEditor() {
        // Acts only while home is the current destination, so a repeated call after navigating
        // away does nothing.
        val dest = NavHostFragment.findNavController(this).currentDestination
        if (dest != null && dest.id == R.id.homeFragment) {
            // When the data prompt is enabled and due and analytics logging is off, the prompt is
            // requested and the settings screen opens 400 ms later instead of leaving.
            if (Closeables.getPrefs(requireContext())
                    .isDataPromptEnabled() && Closeables.getPrefs(requireContext()).isDataPromptDue()  && !AnalyticsUtils.loggingEnabled
            ) {
                (activity as MainActivity).requestDataPrompt()
                Handler(Looper.getMainLooper()).postDelayed({
                    openSettings()
                }, 400L)
            } else {
                // When ClickHelper.isShown reports the back icon as not shown, the activity
                // finishes. Otherwise the exit screen opens, after the destination is checked
                // again.
                if (!ClickHelper.isShown(requireView().findViewById<ImageView>(R.id.ivBack))) {
                    requireActivity().finish()
                } else {
                    val currentDest = NavHostFragment.findNavController(this).currentDestination
                    if (currentDest != null && currentDest.id == R.id.homeFragment) {
                        NavHostFragment.findNavController(this)
                            .navigate(R.id.action_homeFragment_to_exitFragment)
                    }
                }
            }
        }
    }



    /**
     * Returns null once the view is gone, where requireView would throw.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** The names the save and colour callbacks use for the members above. */
    var savedDrawingHashCode get() = savedDrawingHash; set(value) { savedDrawingHash = value }
    var lastSaveFolder get() = saveFolder; set(value) { saveFolder = value }
    var lastSaveFilename get() = saveFileName; set(value) { saveFileName = value }
    var lastSaveExtension get() = saveExtension; set(value) { saveExtension = value }
    val selectedPage get() = brushColor

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the colour and size on every pause under the keys that onViewCreated reads back.
     */
    override fun onPause() {
        super.onPause()
        Closeables.getPrefs(requireContext()).prefs.edit().putInt("brush_color", brushColor).apply()
        Closeables.getPrefs(requireContext()).prefs.edit().putFloat("brush_size_2", brushSize).apply()
        // Undoes the keep-screen-on flag that onViewCreated adds when the same pref is true, which
        // is its default.
        if (Closeables.getPrefs(requireContext()).prefs.getBoolean("prevent_phone_from_sleeping", true))
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Runs only while the fragment is attached to an activity.
        activity?.let { Closeables.hideKeyboard(it) }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Handler(Looper.getMainLooper()).postDelayed({
        }, AnalyticsUtils.sessionTimeoutMs)
        requireView().findViewById<MyCanvas>(R.id.my_canvas).setMListener(this)
        // The seek bar listener is attached before the stored size is restored, so every later
        // progress change goes through applyBrushSize.
        requireView().findViewById<MySeekBar>(R.id.stroke_width_bar)?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar's progress becomes the brush size directly, so the bar's range bounds
                // the sizes a user can drag to.
                brushSize = progress.toFloat()
                applyBrushSize()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })


        // The background colour defaults to white. setCanvasBackgroundColor also resets
        // saveExtension to "png", which the stored extension read below then overwrites.
        val backgroundColor = Closeables.getPrefs(requireContext())
            .prefs.getInt(
                "canvas_background_color",
                android.graphics.Color.WHITE
            )
        setCanvasBackgroundColor(backgroundColor)
        val config = Closeables.getPrefs(requireContext())
        // The brush colour defaults to the main_color resource. setBrushColor also turns the
        // eraser off at start-up.
        setBrushColor(config
            .prefs.getInt(
                "brush_color",
                config.context.resources.getColor(R.color.main_color)
            ))
        saveFolder = Closeables.getPrefs(requireContext())
            .prefs.getString(
                "last_save_folder",
                ""
            )!!
        // showSaveAsDialogOld writes this key. If nothing is stored, saveExtension becomes the
        // empty default.
        saveExtension = Closeables.getPrefs(requireContext())
            .prefs.getString(
                "last_save_extension",
                ""
            )!!
        // The default of 15 matches pen 1's size in selectTool.
        brushSize = Closeables.getPrefs(requireContext())
            .prefs.getFloat(
                "brush_size_2",
                15f
            )
        applyBrushSize()
        requireView().findViewById<MySeekBar>(R.id.stroke_width_bar).progress = brushSize.toInt()
        // The colour frame opens the background colour dialog, and ivColor runs HomePrintAction.
        requireView().findViewById<FrameLayout>(R.id.color_picker).setOnClickListener {
            openBackgroundColorPicker()
        }
        requireView().findViewById<ImageView>(R.id.ivColor).setOnClickListener {
            HomePrintAction(this).invoke()
        }
        requireView().findViewById<ImageView>(R.id.undo).setOnClickListener {
            requireView().findViewById<MyCanvas>(R.id.my_canvas).undo()
        }
        requireView().findViewById<ImageView>(R.id.eraser).setOnClickListener {
            selectTool(4)
        }
        requireView().findViewById<ImageView>(R.id.redo).setOnClickListener {
            requireView().findViewById<MyCanvas>(R.id.my_canvas).redo()
        }
        // The back icon, pens and menu go through 500 ms click bindings or debounced touch
        // listeners, so a quick double tap runs once.
        view.findViewById<ImageView>(R.id.ivBack)?.let { backButton ->
            ClickHelper.bindClick(backButton, 500L) {
                handleBackPress()
            }
        }
        view.findViewById<TextView>(R.id.tvBackPaint)?.let { btnBackPaint ->
            ClickHelper.bindClick(btnBackPaint, 500L) {
                // Activity back presses reach the dispatcher callback registered below, which also
                // ends in handleBackPress.
                requireActivity().onBackPressed()
            }
        }
        view.findViewById<TextView>(R.id.tvDone)?.let { btn ->
            val save = { checkStoragePermission() }
            btn.setOnTouchListener(DebouncedClickListener(500L, save))
        }
        view.findViewById<ImageView>(R.id.ivPen1)?.let { pen ->
            ClickHelper.bindTap(pen, 500L)
            {
               selectTool(1)
            }
        }
        view.findViewById<ImageView>(R.id.ivPen2)?.let { pen ->
            ClickHelper.bindTap(pen, 500L) {
                selectTool(2)
            }
        }
        view.findViewById<ImageView>(R.id.ivPen3)?.let { pen ->
            ClickHelper.bindTap(pen, 500L) {
                selectTool(3)
            }
        }

        // setOnClickListener keeps one listener, so this replaces the eraser listener set above
        // with the same action.
        view.findViewById<ImageView>(R.id.eraser)?.setOnClickListener { selectTool(4) }

        view.findViewById<FrameLayout>(R.id.menu)?.let { menu ->
            val openMenu: () -> Unit = { HomeBottomSheetAction(this).invoke() }
            menu.setOnTouchListener(DebouncedClickListener(500L, openMenu))
        }

        // The seek bar is shown unless the "show_brush_size" pref is false.
        val showBrushSize = Closeables.getPrefs(requireContext())
            .prefs.getBoolean("show_brush_size", true)
        if (showBrushSize) {
            requireView().findViewById<MySeekBar>(R.id.stroke_width_bar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MySeekBar>(R.id.stroke_width_bar).visibility = View.GONE
        }
        requireView().findViewById<MyCanvas>(R.id.my_canvas).setAllowZooming(Closeables.getPrefs(requireContext()).allowZooming())
        if (Closeables.getPrefs(requireContext()).prefs.getBoolean("prevent_phone_from_sleeping", true))
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Locks portrait when the pref under this key is true, which is the default. Otherwise the
        // orientation is left unspecified.
        requireActivity().requestedOrientation =
            if (Closeables.getPrefs(requireContext()).prefs.getBoolean(
                    BibWFsgYMHXIHL.HydMQj,
                    true
                )
            ) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        requireActivity().invalidateOptionsMenu()

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Tying the callback to the fragment's lifecycle means it is active only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        dispatcher.addCallback(this) {
           handleBackPress()
        }
        // Reads the activity's launch intent each time the view is created, so a re-created view
        // loads the same shared image again.
        val intent = (activity as MainActivity).intent
        if (intent?.action == Intent.ACTION_SEND
            && intent.type?.startsWith(TVak.lYygPVfoEF) == true
        ) {
            val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            try {
                // A missing stream makes !! throw, and the empty catch swallows it, so the screen
                // opens with a blank canvas.
                loadImageUri(streamUri!!, intent)
            } catch (e: Exception) {
            }
        }
        if (intent?.action == Intent.ACTION_SEND_MULTIPLE
            && intent.type?.startsWith(TVak.lYygPVfoEF) == true
        ) {
            val imageUri = intent.getParcelableArrayListExtra<Uri>(
                Intent.EXTRA_STREAM
            )
            if (!imageUri.isNullOrEmpty()) {
                // Use the first uri that loads
                for (uri in imageUri) {
                    if (loadImageUri(uri, intent)) {
                        break
                    }
                }
            }
        }
        if (intent?.action == Intent.ACTION_VIEW && intent.data != null) {
            val data = intent.data
            loadImageUri(data!!, intent)
        }
        // No picture is loaded in this case. Only the output uri's path is kept as the save
        // folder.
        if (intent?.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val extras = intent.extras
            val output = extras?.get(MediaStore.EXTRA_OUTPUT)
            if (output != null && output is Uri) {
                saveFolder = output.path!!
                requireActivity().invalidateOptionsMenu()
            }
        }
        // The image is loaded only when an output uri extra is also present. That output itself is
        // not stored.
        if (intent?.action == Intent.ACTION_EDIT) {
            val data = intent.data
            val extras = intent.extras
            val output = extras?.get(MediaStore.EXTRA_OUTPUT)
            if (data != null && output != null && output is Uri) {
                loadImageUri(data, intent)
            }
        }
    }

    private fun openBackgroundColorPicker() {
        // The canvas background is read as a ColorDrawable, which setBackgroundColor in
        // setCanvasBackgroundColor installs.
        val color =
            (requireView().findViewById<MyCanvas>(R.id.my_canvas).background as ColorDrawable).color
        HexColorDialog(requireActivity(), color) { wasPositivePressed, newColor ->
            ApplyBackgroundColor(this).invoke(wasPositivePressed, newColor)
        }
    }

    /**
     * Navigates only from the home destination, so the delayed calls from exitEditor and
     * checkStoragePermission do nothing if the user has already moved on.
     */
    private fun openSettings() {
        val dest = NavHostFragment.findNavController(this).currentDestination
        if (dest != null && dest.id == R.id.homeFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_settingFragment)
        }
    }

    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // no permissions needed from Android 10 upwards
            // On Android 10 and up, a due data prompt is requested first, and the document dialog
            // follows 500 ms later.
            if (Closeables.getPrefs(requireContext())
                    .isDataPromptEnabled() && Closeables.getPrefs(requireContext()).isDataPromptDue()) {
                (activity as MainActivity).requestDataPrompt()
                Handler(Looper.getMainLooper()).postDelayed({  showSaveAsDialog()
                }, 500L)
            } else{
                // This branch shows the path-based dialog, whose callback HomeSaveAction writes
                // the file to the chosen folder.
                if(AnalyticsUtils.debugEnabled) {
                    (activity as MainActivity).requestDataIfReady()
                    Handler(Looper.getMainLooper()).postDelayed({  showSaveAsDialogOld()
                    }, 500)
                }else{
                    showSaveAsDialog()

                    }
            }
            return
        }
      else{
        // Below Android 10, both storage permissions are requested. A grant opens the same
        // document dialog, and a denial shows a toast.
        PermissionRequester.request(
            this,
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            {
                showSaveAsDialog()
            }
        ).onDenied(
            {
                Toaster.toast(
                    requireActivity(),
                    R.string.missing_storage_permission
                )
            }
        )
        }
    }

    /**
     * The dialog's chosen folder is ignored here, because the system picker chooses where the file
     * goes. Example: "svg" becomes type "image/svg+xml", while "jpg" becomes "image/jpg".
     */
    private fun showSaveAsDialog() {
        SaveDialog(requireActivity(), saveFolder, saveFileName, saveExtension, true) { path, filename, extension ->
            val mimeType = if (extension == "svg") "svg+xml" else extension

            // The name and extension are kept in fields because onActivityResult reads
            // saveExtension to pick the output format.
            saveFileName = filename
            saveExtension = extension

            Closeables.getPrefs(requireContext()).prefs.edit().putString(StringConstants.lastSaveExtensionKey, extension).apply()

            // The picker result returns to onActivityResult under saveRequestCode, which does the
            // actual write.
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                type = "image/$mimeType"
                putExtra(Intent.EXTRA_TITLE, "$filename.$extension")
                addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(this, saveRequestCode)
            }
        }
    }

    /**
     * Stores the folder and extension in fields and prefs, so the next dialog offers them.
     * HomeSaveAction then writes the file directly.
     */
    private fun showSaveAsDialogOld() {
        SaveDialog(requireActivity(), saveFolder, saveFileName, saveExtension, false) { path, filename, extension ->
            saveFolder = path
            saveFileName = filename
            saveExtension = extension
            Closeables.getPrefs(requireContext()).prefs.edit().putString("last_save_folder", saveFolder).apply()
            Closeables.getPrefs(requireContext()).prefs.edit().putString("last_save_extension", extension).apply()
            HomeSaveAction(this)(path, filename, extension)
        }
    }

    /**
     * Used by the companion's loadImage. The file branch loads from disk through loadFromPath. A
     * content uri whose MIME type maps to no extension falls through to the invalid-format toast
     * and returns false.
     */
    fun openImageUri(uri: Uri): Boolean {
        if (uri.scheme == BibWFsgYMHXIHL.PtmeQfDi) {
            pendingUri = uri
            val path = uri.path!!
            return loadFromPath(path)
        } else if (uri.scheme == "content") {
            pendingUri = uri

            // getExtensionFromMimeType turns a type such as "image/png" into "png". It returns
            // null for an unknown or null type.
            val mimeType = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireActivity().contentResolver.getType(uri))

            when (mimeType) {
                "jpg", "jpeg", "png", "gif", "image/jpg", "image/png", ffCPmjzZBtigny.LGfeg -> {
                    requireView().findViewById<MyCanvas>(R.id.my_canvas).drawBitmap(requireActivity(), uri)
                    // Any bitmap format, png and gif included, sets the next save's default to
                    // "jpg".
                    saveExtension = "jpg"
                    return true
                }

                "svg", "image/svg+xml" -> {
                    // Removes any bitmap background before the SVG is drawn into the canvas.
                    requireView().findViewById<MyCanvas>(R.id.my_canvas).mBackgroundBitmap = null
                    Svg.loadSvg(requireActivity(), uri, requireView().findViewById(R.id.my_canvas))
                    saveExtension = "svg"
                    return true
                }
            }

            Toaster.toast(requireActivity(), R.string.invalid_file_format)
        }

        return false
    }

    /**
     * Same flow as openImageUri, except that the intent's declared type is used when the
     * resolver's type maps to no extension.
     */
    private fun loadImageUri(uri: Uri, intent: Intent): Boolean {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            pendingUri = uri
            val path = uri.path!!
            return loadFromPath(path)
        } else if (uri.scheme == iqdhfJOy.SOWQtnb) {
            pendingUri = uri

            var mimeType = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireActivity().contentResolver.getType(uri))
            if (mimeType == null) {
                // This fallback is why the cases below also list full MIME strings. Example: a
                // type "image/gif" with no mapped extension still matches the bitmap case.
                mimeType = intent.type ?: requireActivity().contentResolver.getType(uri)
            }

            when (mimeType) {
                "jpg", "jpeg", "png", "gif", "image/jpg", "image/png", "image/gif" -> {
                    requireView().findViewById<MyCanvas>(R.id.my_canvas).drawBitmap(requireActivity(), uri)
                    saveExtension = "jpg"
                    return true
                }

                "svg", "image/svg+xml" -> {
                    requireView().findViewById<MyCanvas>(R.id.my_canvas).mBackgroundBitmap = null
                    Svg.loadSvg(requireActivity(), uri, requireView().findViewById(R.id.my_canvas))
                    saveExtension = "svg"
                    return true
                }
            }

            Toaster.toast(requireActivity(), R.string.invalid_file_format)
        }

        return false
    }

    private fun loadFromPath(path: String): Boolean {
        // The suffix test is case-sensitive, so "/sdcard/a.SVG" goes to the bitmap check instead.
        if (path.endsWith(".svg")) {
            requireView().findViewById<MyCanvas>(R.id.my_canvas).mBackgroundBitmap = null
            Svg.loadSvg(requireActivity(), File(path), requireView().findViewById(R.id.my_canvas))
            saveExtension = "svg"
        } else {
            val file = File(path)
            // A path counts as an image when Closeables reports it as a content uri or its MIME
            // type starts with "image".
            val isImage = Closeables.isContentUri(file.absolutePath) ||
                Closeables.getMimeType(file.absolutePath).startsWith("image")

            if (isImage) {
                requireView().findViewById<MyCanvas>(R.id.my_canvas).drawBitmap(requireActivity(), path)
                saveExtension = "jpg"
            } else {
                Toaster.toast(requireActivity(), R.string.invalid_file_format)
                return false
            }
        }

        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only the save result does any work. A cancelled picker changes nothing, so
        // savedDrawingHash stays as it was and leaving still prompts.
        if (requestCode == openRequestCode && resultCode == Activity.RESULT_OK && resultData != null && resultData.data != null) {
            // an opened image needs no further handling here
        } else if (requestCode == saveRequestCode && resultCode == Activity.RESULT_OK && resultData != null && resultData.data != null) {
            val outputStream = requireActivity().contentResolver.openOutputStream(resultData.data!!)
            if (saveExtension == "svg") {
                Svg.saveToOutputStream(requireActivity(), outputStream, requireView().findViewById<MyCanvas>(R.id.my_canvas))
            } else {
                // Any extension other than "svg" is mapped to a compress format. PNG is written at
                // quality 100, and the other formats at 70.
                val format = Closeables.getCompressFormat(saveExtension)
                if (outputStream == null) {
                    Toaster.toast(requireActivity(), R.string.unknown_error_occurred)
                } else {
                    val quality = if (format == Bitmap.CompressFormat.PNG) 100 else 70
                    // use closes the output stream after compressing, even if compress throws.
                    outputStream.use {
                        requireView().findViewById<MyCanvas>(R.id.my_canvas).bitmap.compress(format, quality, it)
                    }
                }
            }

            // Recording the hash after a write stops the back press from prompting again until the
            // drawing changes.
            if (outputStream != null) savedDrawingHash = requireView().findViewById<MyCanvas>(R.id.my_canvas).drawingHashCode
        }
    }

    /**
     * The preview dot scales to a hundredth of the brush size, with a floor of 0.03. Examples: 15
     * gives 0.15, 60 gives 0.6, and 2 gives 0.03 instead of 0.02.
     */
    private fun applyBrushSize() {
        requireView().findViewById<MyCanvas>(R.id.my_canvas).setBrushSize(brushSize)
        val scale = max(0.03f, brushSize / 100f)
        requireView().findViewById<ImageView>(R.id.stroke_width_preview).scaleX = scale
        requireView().findViewById<ImageView>(R.id.stroke_width_preview).scaleY = scale
    }

    /**
     * Writes the flag into the canvas paint options and redraws the canvas, so the next stroke
     * uses the new mode.
     */
    private fun applyEraserMode() {
        val canvas = requireView().findViewById<MyCanvas>(R.id.my_canvas)
        canvas.paintOptions.isEraser = this.eraserEnabled
        canvas.invalidate()
    }

    /**
     * Tints the colour icon, sets the canvas stroke colour, turns the eraser off and fills the
     * preview dot with the new colour. The dot's background must be a GradientDrawable.
     */
    private fun setBrushColor(newBrushColor: Int) {
        brushColor = newBrushColor
        requireView().findViewById<ImageView?>(R.id.ivColor)?.let { AnalyticsUtils.setImageTint(it, brushColor) }
        requireView().findViewById<MyCanvas>(R.id.my_canvas).setColor(brushColor)
        eraserEnabled = false
        applyEraserMode()
        val drawable = requireView().findViewById<ImageView>(R.id.stroke_width_preview).background
        (drawable as GradientDrawable).setColor(brushColor)
    }

    /**
     * Stores the colour on the canvas, drops any background image and resets the save default to
     * "png". The preview dot is outlined in the contrast colour for the new background.
     */
    fun setCanvasBackgroundColor(newBackgroundColor: Int) {
        val hexColor = IntKt.getContrastColor(newBackgroundColor)
        val canvas = requireView().findViewById<MyCanvas>(R.id.my_canvas)
        canvas.mBackgroundColor = newBackgroundColor
        canvas.setBackgroundColor(newBackgroundColor)
        canvas.backgroundImage = null
        saveExtension = "png"
        val drawable = requireView().findViewById<ImageView>(R.id.stroke_width_preview).background
        (drawable as GradientDrawable).setStroke(resources.getDimension(R.dimen.preview_dot_stroke_size)
            .toInt(), hexColor)
    }

    /**
     * Shows redo at full opacity when it is available and dims it to 0.4 when it is not. A missing
     * view is ignored.
     */
    override fun setRedoEnabled(enabled: Boolean) {
        if(enabled) view?.findViewById<ImageView>(R.id.redo)?.alpha = 1f
        else view?.findViewById<ImageView>(R.id.redo)?.alpha = 0.4f
    }

    /**
     * Dims undo to 0.4 when there is nothing to undo. It does nothing when the view is gone.
     */
    override fun setUndoEnabled(enabled: Boolean) {
        if(enabled) view?.findViewById<ImageView>(R.id.undo)?.alpha = 1f
        else view?.findViewById<ImageView>(R.id.undo)?.alpha = 0.4f
    }
}
