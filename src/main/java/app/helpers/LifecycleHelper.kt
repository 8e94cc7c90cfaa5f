package app.helpers

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import com.velmelix.ipencil.drawios.model.ImageLocal

/**
 * Lists the pictures of the device's image store, newest first, off the main thread, and hands
 * them to the callback on the main thread while the lifecycle is still started.
 */
object LifecycleHelper {
    @JvmStatic
    fun start(context: Context, appContext: Context, lifecycle: Lifecycle, callback: (List<ImageLocal>) -> Unit) {
        // Built on the main looper, so the callback runs on the UI thread.
        val handler = Handler(context.mainLooper)
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        Thread {
            val images = ArrayList<ImageLocal>()
            val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
            // A null cursor leaves the list empty. use() closes the cursor even if a row fails.
            appContext.contentResolver.query(media, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use {
                while (it.moveToNext()) {
                    // Indexes follow the columns array: 0 id, 1 bucket, 2 name, 3 data, 4 date
                    // added.
                    val id = it.getLong(0)
                    images.add(ImageLocal(id.toInt(), it.getLong(1), it.getString(2) ?: "",
                        ContentUris.withAppendedId(media, id).toString(), it.getString(3) ?: "", it.getLong(4)))
                }
            }
            // The list is dropped if the screen stopped while the query ran.
            handler.post { if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) callback(images) }
        }.start()
    }
}
