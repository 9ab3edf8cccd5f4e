package com.caldatro.module_device.dial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.DialArea
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.MineRun
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.view.ProgressButton
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.dial.ui.MyNadalDialFragment
import com.caldatro.module_device.dial.ui.NadalDialDiyFragment
import com.caldatro.module_device.dial.ui.adapter.MyDialListAdapter
import com.caldatro.module_device.dial.ui.adapter.NadalImageListAdapter
import com.caldatro.module_device.dial.viewmodel.DongxinDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.NadalDialDetailViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.LinkedWatch
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchBleClient
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.huawo.HuaWoWatchControlHelper
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import standin.watch.StandInWatch
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.watchface.bean.ImageWatchFace
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.theartofdev.edmodo.cropper.CropImage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The watch faces as users reach them: the catalogue by series, installing a face, favourites,
 * the faces on the watch (reorder, delete) and a photo face, against the server stand-in and the
 * stand-in watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class WatchFacesTest {
    /**
     * Set by link and read by close. It stays null in tests that never link, and then close skips
     * clearDevice.
     */
    private var service: WatchComService? = null
    /**
     * A getter, so every read asks the current AppServer for its dial area.
     */
    private val dials get() = AppServer.get().area(DialArea::class.java)

    /**
     * The signed-in user's bound watch, linked by the watch service; once its start-up reads are
     * done (the face size is known) it counts as linked.
     */
    private fun link(): StandInWatch {
        val watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        // Start-up reads are done once the face width the watch reports has been stored;
        // LinkedWatch.bound gives 466.
        await { WatchDataHelper.watchInfoData.watchWidth > 0 }
        // The link's first data sync has ended: faces are installed only over an idle link.
        await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
        return watch
    }

    /**
     * PictureSelector takes a tap within 600 ms of its last one for a double tap; it keeps that
     * time in a static field, by the clock that each test starts again. A test's new app has had no tap.
     */
    @Before
    fun noEarlierTap() {
        // Sets a time far in the past, so that the current time minus it is positive and far above
        // 600 ms. Halving keeps that subtraction inside the range of a Long, which Long.MIN_VALUE
        // itself would overflow.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @After
    fun close() {
        // The safe call lets tests that never linked still reach the database close below.
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /**
     * Every wait in this class goes through WatchRun.await, which runs the main looper until the
     * condition holds.
     */
    private fun await(condition: () -> Boolean) = com.yc.ute.WatchRun.await { condition() }

    /**
     * Walks the whole tree depth-first with each parent before its children, so first() matches
     * the outermost view in layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Only views shown together with all their ancestors count, so text on hidden pages or gone
     * views is skipped.
     */
    private fun texts(root: View) =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun textView(activity: Activity, text: String) = textView(activity.window.decorView, text)

    /**
     * Throws NoSuchElementException when no shown TextView has exactly this text.
     */
    private fun textView(root: View, text: String) =
        views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /** The list row that shows text. */
    private fun row(activity: Activity, text: String) = row(activity.window.decorView, text)

    /**
     * Climbs from the matched text view up to the view whose parent is the RecyclerView, that is
     * the row's item view.
     */
    private fun row(root: View, text: String): View {
        var view: View = textView(root, text)
        // If the text is not inside a RecyclerView, the climb reaches the root, whose parent is
        // not a View, and the cast throws.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Whatever component the intent names, HostActivity is the activity that gets built, and the
     * intent's extras decide what it shows. setup runs the activity through create, start and
     * resume.
     */
    private fun host(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

    /**
     * HostActivity receives the fragment's canonical name under FRAGMENT_NAME and the bundle under
     * "args". The bundle may be null when the fragment needs no arguments.
     */
    private fun hostOf(fragment: Class<*>, args: Bundle? = null) = host(
        Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, fragment.canonicalName)
            .putExtra("args", args)
    )

    /** The face a catalogue row hands to the details page. */
    private fun detailOf(face: Map<String, Any>) = Gson().fromJson(Gson().toJson(face), DialDetail::class.java)

    @Test
    fun theCatalogueShowsTheFacesOfTheSeriesChosen() {
        link()
        val project = ProjectInfoHelper.getProjectNo()
        // Two series in the linked watch's project: Sport with one face, Classic with two.
        dials.addFace(project, "Sport", "S", "a1", "Runner", ByteArray(64))
        dials.addFace(project, "Classic", "C", "b2", "Roman", ByteArray(64))
        dials.addFace(project, "Classic", "C", "b3", "Arabic", ByteArray(64))

        val catalogue = Robolectric.buildActivity(DialActivity::class.java).setup().get()
        val rows = { views(catalogue.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView } }
        // The title, all faces, then one row a series: the user scrolls down to the last series.
        await { (rows()?.adapter?.itemCount ?: 0) >= 4 }
        // Scrolling to the last position binds the last series row, so the Classic text becomes
        // shown and clickable.
        rows()!!.scrollToPosition(rows()!!.adapter!!.itemCount - 1)
        await { texts(catalogue).contains("Classic") }
        textView(catalogue, "Classic").performClick()

        // The series screen the click started is relaunched in HostActivity so its list can be
        // read.
        val series = host(shadowOf(catalogue).nextStartedActivity)
        await { texts(series).contains("Roman") }
        assertTrue(texts(series).containsAll(listOf("Roman", "Arabic")))
        // Runner belongs to Sport, so its absence shows the list is filtered by series.
        assertFalse(texts(series).contains("Runner"))
    }

    @Test
    fun aFaceFromTheCatalogueIsInstalledOnTheWatchWithProgress() {
        val watch = link()
        // What the link stores as the bound watch's project: its model in the server's catalogue.
        SpUtils.LocalStorage.putString("fb_device_projectNo", "Smart Watch")
        watch.put("watchFaceOrder", listOf("pre1"))
        // 5000 bytes of a repeating 0 to 250 pattern. A file cut short or put out of order on the
        // watch would therefore not match it.
        val file = ByteArray(5000) { (it % 251).toByte() }
        dials.addFace(ProjectInfoHelper.getProjectNo(), "Marine", "M", "b7", "Tide", file)
        val series = hostOf(DialListFragment::class.java, Bundle().apply { putString("dialType", "M") })
        await { texts(series).contains("Tide") }

        row(series, "Tide").performClick()
        val details = host(shadowOf(series).nextStartedActivity)
        // The details fragment is found by its simple name among the host's fragments. Its view
        // model is observed before the click, so every progress value is seen.
        val fragment = details.supportFragmentManager.fragments.first { it.javaClass.simpleName == "NadalDialDetailsFragment" }
        val progress = mutableListOf<Int>()
        // observeForever records each progress value posted from now on, so the last one can be
        // checked after the install.
        ViewModelProvider(fragment)[NadalDialDetailViewModel::class.java].progressLiveData.observeForever { progress.add(it) }
        val install = details.findViewById<ProgressButton>(R.id.btn_add_dial)
        // The install button is only clicked once the page has made it enabled.
        await { install.isEnabled }
        install.performClick()

        // The details activity finishing marks the end of the install; the checks follow only
        // after that.
        await { details.isFinishing }
        assertArrayEquals(file, watch.getFile("watchface/b7"))
        assertEquals(100, progress.last())
        // The installed face is also the watch's current face.
        assertEquals("b7", watch.get("watchFaceCurrent"))
    }

    @Test
    fun aLinkDroppedWhileAFacesDetailsAreOpenLeavesThemOpen() {
        val watch = link()
        SpUtils.LocalStorage.putString("fb_device_projectNo", "Smart Watch")
        watch.put("watchFaceOrder", listOf("pre1"))
        dials.addFace(ProjectInfoHelper.getProjectNo(), "Marine", "M", "b8", "Reef", ByteArray(64))
        val series = hostOf(DialListFragment::class.java, Bundle().apply { putString("dialType", "M") })
        await { texts(series).contains("Reef") }
        row(series, "Reef").performClick()
        val details = host(shadowOf(series).nextStartedActivity)
        await { details.findViewById<ProgressButton>(R.id.btn_add_dial).isEnabled }

        // No face is being sent: the link drops and the details stay for the user.
        UteBleClient.getUteBleClient().disconnect()
        // Waits until the app's connection state has followed the drop.
        await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.DISCONNECTED }
        // Runs the remaining queued work, so any reaction to the drop has happened before the
        // check.
        MineRun.idle()

        // The details page is still open after the link dropped.
        assertFalse(details.isFinishing)
    }

    @Test
    fun aFaceIsFavouritedFromItsDetails() {
        // No link is made here; favourites are kept on the server for the signed-in account's user
        // id.
        val account = MineRun.signedIn()
        // The stored project and the face's project are the same value, so the face belongs to the
        // current watch model.
        SpUtils.LocalStorage.putString("fb_device_projectNo", "02_12")
        val face = dials.addFace("02_12", "Warm", "W", "b2c", "Ember", ByteArray(64))
        // The face map is turned into a DialDetail by a Gson round trip and passed as a
        // serializable argument, as a catalogue row would pass it.
        val details = hostOf(DialDetailsFragment::class.java, Bundle().apply { putSerializable("DialDetail", detailOf(face)) })
        val like = details.findViewById<View>(R.id.ll_like)
        await { like.isShown }

        like.performClick()

        // Polls until the server's favourites for this user include the face's plateCode.
        await { dials.favourites(account.userId).contains(face["plateCode"]) }
        // The face is the user's only favourite, and its plateCode is "02_12-b2c".
        assertEquals(setOf("02_12-b2c"), dials.favourites(account.userId))
    }

    @Test
    fun theFacesOnTheWatchAreReorderedAndDeleted() {
        val watch = link()
        val project = ProjectInfoHelper.getProjectNo()
        for ((id, name) in listOf("c1" to "Ivory", "c2" to "Slate", "c3" to "Dune")) {
            dials.addFace(project, "Stone", "T", id, name, ByteArray(64))
            // Each face gets a version entry on the watch, and watchFaceOrder below gives their
            // order.
            watch.put("watchFaceVersion/$id", "1.0.0")
        }
        watch.put("watchFaceOrder", listOf("c1", "c2", "c3"))
        SpUtils.put("key_show_my_dial_tip", true)
        val faces = Robolectric.buildActivity(DialActivity::class.java).setup().get()
        // Tab 1 is the page of faces on the watch, shown by MyNadalDialFragment.
        faces.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val pageView = { faces.supportFragmentManager.fragments.firstOrNull { it is MyNadalDialFragment }?.view }
        // The lambda yields null until the fragment and its view exist, so the comparison with
        // true keeps polling until all three names are shown.
        await { pageView()?.let { texts(it).containsAll(listOf("Ivory", "Slate", "Dune")) } == true }
        val page = faces.supportFragmentManager.fragments.first { it is MyNadalDialFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.dial_list)
        val adapter = list.adapter as MyDialListAdapter

        // Edit, drag Dune to the front, done.
        page.requireView().findViewById<View>(R.id.edit_button).performClick()
        // Edit mode must be on and row 2 laid out before its view holder can be handed to the drag
        // module.
        await { adapter.editMode && list.findViewHolderForAdapterPosition(2) != null }
        val drag = adapter.draggableModule
        val dune = list.findViewHolderForAdapterPosition(2)!!
        val first = list.findViewHolderForAdapterPosition(0)!!
        // The adapter's drag module is called directly in the order a touch drag uses: start, move
        // onto row 0, end. This moves Dune to the front without a real gesture.
        drag.onItemDragStart(dune)
        drag.onItemDragMoving(dune, first)
        drag.onItemDragEnd(dune)
        // The second edit click leaves edit mode, and only then does the new order go to the
        // watch.
        page.requireView().findViewById<View>(R.id.edit_button).performClick()
        // c3 moved in front of c1 and c2 gives c3, c1, c2.
        await { watch.get("watchFaceOrder") == listOf("c3", "c1", "c2") }

        // Delete Ivory.
        page.requireView().findViewById<View>(R.id.edit_button).performClick()
        await { adapter.editMode && list.findViewHolderForAdapterPosition(0) != null }
        // Edit mode is on again, so Ivory's row shows its delete icon.
        row(page.requireView(), "Ivory").findViewById<View>(R.id.iv_delete).performClick()
        await { !adapter.data.any { it.plateId == "c1" } }
        // Removing c1 from c3, c1, c2 leaves c3, c2; the reorder from before is kept.
        assertEquals(listOf("c3", "c2"), watch.get("watchFaceOrder"))
    }

    @Test
    fun aReorderTheWatchDoesNotTakeIsUndoneAndReportedAsFailed() {
        val watch = link()
        val project = ProjectInfoHelper.getProjectNo()
        for ((id, name) in listOf("c1" to "Ivory", "c2" to "Slate")) {
            dials.addFace(project, "Stone", "T", id, name, ByteArray(64))
            watch.put("watchFaceVersion/$id", "1.0.0")
        }
        watch.put("watchFaceOrder", listOf("c1", "c2"))
        SpUtils.put("key_show_my_dial_tip", true)
        val faces = Robolectric.buildActivity(DialActivity::class.java).setup().get()
        faces.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val pageView = { faces.supportFragmentManager.fragments.firstOrNull { it is MyNadalDialFragment }?.view }
        await { pageView()?.let { texts(it).containsAll(listOf("Ivory", "Slate")) } == true }
        val page = pageView()!!
        val list = page.findViewById<RecyclerView>(R.id.dial_list)
        val adapter = list.adapter as MyDialListAdapter

        // Edit, drag Slate to the front; the link drops before done.
        page.findViewById<View>(R.id.edit_button).performClick()
        // Row 1 must be laid out before Slate's view holder can be dragged.
        await { adapter.editMode && list.findViewHolderForAdapterPosition(1) != null }
        val slate = list.findViewHolderForAdapterPosition(1)!!
        adapter.draggableModule.onItemDragStart(slate)
        adapter.draggableModule.onItemDragMoving(slate, list.findViewHolderForAdapterPosition(0)!!)
        adapter.draggableModule.onItemDragEnd(slate)
        watch.setConnected(false)
        page.findViewById<View>(R.id.edit_button).performClick()

        // The list goes back to the order it had before the drag.
        await { adapter.data.map { it.plateId } == listOf("c1", "c2") }
        // The toast text matches only because the class runs with the "en" qualifier.
        assertEquals("Saving failed", MineRun.lastToast())
        // The watch keeps its old order.
        assertEquals(listOf("c1", "c2"), watch.get("watchFaceOrder"))
    }

    @Test
    fun aFaceOnTheWatchIsSetAsItsCurrentFace() {
        val watch = link()
        val project = ProjectInfoHelper.getProjectNo()
        dials.addFace(project, "Stock", "K", "d1", "Basic", ByteArray(64))
        dials.addFace(project, "Stock", "K", "d2", "Orbit", ByteArray(64))
        watch.put("watchFaceOrder", listOf("d1", "d2"))
        SpUtils.put("key_show_my_dial_tip", true)
        val faces = Robolectric.buildActivity(DialActivity::class.java).setup().get()
        faces.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        val pageView = { faces.supportFragmentManager.fragments.firstOrNull { it is MyNadalDialFragment }?.view }
        await { pageView()?.let { texts(it).contains("Orbit") } == true }

        // Clicking a row on the watch page starts the details page, which is relaunched in
        // HostActivity.
        row(pageView()!!, "Orbit").performClick()
        val details = host(shadowOf(faces).nextStartedActivity)
        val set = details.findViewById<ProgressButton>(R.id.btn_add_dial)
        // The same btn_add_dial button is used for a face already on the watch. The test waits
        // until it is both enabled and shown.
        await { set.isEnabled && set.isShown }
        set.performClick()

        await { details.isFinishing }
        // The second face on the watch has become its current face.
        assertEquals("d2", watch.get("watchFaceCurrent"))
    }

    @Test
    fun aPhotoIsCroppedAndSentToTheWatchAsItsFace() {
        val watch = link()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "holiday.png")
        // An 800 x 600 PNG in the cache dir is the user's photo.
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", photo)
        val (editor, fragment) = photoFacePage(watch)

        // The sheet's "photo" opens the picture selector, which answers with the photo picked; the
        // crop screen gets it and its cut comes back at the face's size.
        editor.findViewById<View>(R.id.btn_add_photo).performClick()
        // Idling lets the bottom sheet fragment attach before its view is read.
        MineRun.idle()
        // The sheet is the page's only child fragment; single() fails if there is none or more
        // than one.
        fragment.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tvPhoto).performClick()
        // Only checks that a PictureSelector activity was started. The pick is then delivered
        // through the selector's static result callback.
        assertTrue(shadowOf(editor).nextStartedActivity.component!!.className.startsWith("com.luck.picture"))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
        cropSaveAndCheck(editor, fragment, watch)
    }

    @Test
    fun aPhotoShotWithTheCameraIsCroppedAndSentToTheWatchAsItsFace() {
        val watch = link()
        val app = RuntimeEnvironment.getApplication()
        // The phone has a camera app, and the user lets the app use the camera.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Shoot" } })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (editor, fragment) = photoFacePage(watch)

        // The sheet's "camera" starts the camera; it saves its shot where it was asked and answers OK.
        editor.findViewById<View>(R.id.btn_add_photo).performClick()
        MineRun.idle()
        fragment.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tvCamera).performClick()
        MineRun.idle()
        // The camera was started for result. Its intent carries the EXTRA_OUTPUT uri that the shot
        // must be written to.
        val camera = shadowOf(editor).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // A 1200 x 900 PNG encoded in memory as the camera's shot.
        val shot = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val output = camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // When the app opens the output uri, the content resolver hands it the shot's bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(output) { shot.inputStream() }
        // The camera answers RESULT_OK with an empty intent, so the app reads the shot from the
        // uri it chose.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The crop screen gets the shot and its cut comes back at the face's size.
        await { shadowOf(editor).peekNextStartedActivityForResult() != null }
        cropSaveAndCheck(editor, fragment, watch)
    }

    /** The photo-face page, once it has read the watch's photo face (it holds no images yet). */
    private fun photoFacePage(watch: StandInWatch): Pair<Activity, NadalDialDiyFragment> {
        // maxCount 5 and an empty image list: the watch reports a photo face with no images.
        watch.put("imageWatchFace", Gson().fromJson("{\"maxCount\":5,\"imageInfoList\":[]}", ImageWatchFace::class.java))
        val editor = hostOf(NadalDialDiyFragment::class.java)
        // tv_edit turning INVISIBLE is what marks the page as having read the watch's photo face.
        await { editor.findViewById<View>(R.id.tv_edit).visibility == View.INVISIBLE }
        // Returns the host activity, whose views the clicks go through, and the fragment, whose
        // view the later checks read.
        return editor to editor.supportFragmentManager.fragments.first { it is NadalDialDiyFragment } as NadalDialDiyFragment
    }

    /** The crop screen started for the photo cuts it; the face saved on the watch is that cut. */
    private fun cropSaveAndCheck(editor: Activity, fragment: NadalDialDiyFragment, watch: StandInWatch) {
        // The crop request the page started. The activity class it names is built with that
        // intent, so the real crop screen runs and writes its cut.
        val crop = shadowOf(editor).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val cropScreen = Robolectric.buildActivity(Class.forName(crop.intent.component!!.className) as Class<Activity>, crop.intent).setup()
        // The crop screen's own result code and intent are fed back to the page as its activity
        // result.
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropScreen.get()).resultCode, shadowOf(cropScreen.get()).resultIntent)
        // A preview drawable shows the page has taken the cut.
        await { fragment.requireView().findViewById<android.widget.ImageView>(R.id.iv_preview).drawable != null }
        editor.findViewById<View>(R.id.btn_save).performClick()

        // Saving has finished once a file exists under imagewatchface/ on the watch.
        await { watch.fileNames("imagewatchface/").isNotEmpty() }
        val cut = CropImage.getActivityResult(shadowOf(cropScreen.get()).resultIntent)!!.uri.path!!
        // CropImage reads the cut's path from the crop result intent. The single file on the watch
        // must hold exactly those bytes.
        assertArrayEquals(File(cut).readBytes(), watch.getFile(watch.fileNames("imagewatchface/").single()))
    }

    @Test
    fun aStyleChosenForThePhotoFaceIsSetOnTheWatch() {
        val watch = link()
        // An empty photo face again, with room for 5 images.
        watch.put("imageWatchFace", Gson().fromJson("{\"maxCount\":5,\"imageInfoList\":[]}", ImageWatchFace::class.java))
        val editor = hostOf(NadalDialDiyFragment::class.java)
        val styles = editor.findViewById<RecyclerView>(R.id.rv_style)
        // Waits until style row 1 is laid out and save is enabled.
        await { styles.findViewHolderForAdapterPosition(1) != null && editor.findViewById<View>(R.id.btn_save).isEnabled }

        styles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        editor.findViewById<View>(R.id.btn_save).performClick()

        // The stored face is read as a JSON tree, so its positionIndex can be checked whatever
        // class the watch holds it as; row 1 picked gives index 1.
        await { Gson().toJsonTree(watch.get("imageWatchFace")).asJsonObject["positionIndex"]?.asInt == 1 }
    }

    @Test
    fun theRecentPhotosOfTheWatchAreListedAndOneIsDeleted() {
        val watch = link()
        // Two images on the watch: index 0 named 11.png and index 1 named 22.png.
        watch.put("imageWatchFace", Gson().fromJson(
            "{\"maxCount\":5,\"imageInfoList\":[{\"index\":0,\"name\":\"11.png\"},{\"index\":1,\"name\":\"22.png\"}]}",
            ImageWatchFace::class.java))
        for (name in listOf("11.png", "22.png")) {
            val out = java.io.ByteArrayOutputStream()
            ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", out)
            // Each listed image also exists as a 40 x 40 PNG file on the watch, for the page to
            // fetch.
            watch.putFile("imagewatchface/$name", out.toByteArray())
        }
        val editor = hostOf(NadalDialDiyFragment::class.java)
        val recent = editor.findViewById<RecyclerView>(R.id.rv_recent_dial)
        // The newest photo first, each taken from the watch.
        await { (recent.adapter as NadalImageListAdapter).data.map { File(it).name } == listOf("22.png", "11.png") }
        // The page has copied 11.png from the watch into the app's external cache dir.
        assertTrue(File(RuntimeEnvironment.getApplication().externalCacheDir, "11.png").exists())

        // tv_edit toggles edit mode. The first click shows the delete icons; the second, after the
        // delete, ends editing.
        editor.findViewById<View>(R.id.tv_edit).performClick()
        await { recent.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ivDelete)?.isShown == true }
        // Row 1 is 11.png, because the list shows the newest photo first.
        recent.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        editor.findViewById<View>(R.id.tv_edit).performClick()

        // Only 22.png remains in the image list of the watch's photo face.
        await { Gson().toJsonTree(watch.get("imageWatchFace")).asJsonObject["imageInfoList"].asJsonArray.map { it.asJsonObject["name"].asString } == listOf("22.png") }
        await { (recent.adapter as NadalImageListAdapter).data.map { File(it).name } == listOf("22.png") }
    }

    /** The round photo face of a Dongxin watch previews the picture chosen for it, not its default ring. */
    @Test
    fun aRoundPhotoFacePreviewsThePictureChosenForIt() {
        // No link here: the view model is used directly, without a screen.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "beach.png")
        ImageIO.write(BufferedImage(900, 700, BufferedImage.TYPE_INT_RGB), "png", photo)
        val face = DongxinDiyWatchFaceViewModel(RuntimeEnvironment.getApplication())
        var ready = false
        // initWatchConfig answers through its callback, and the test waits until that answer is
        // true.
        face.initWatchConfig { ready = it }
        await { ready }
        face.setCurrentBgPath(photo.absolutePath)
        face.refreshPreview()
        // A preview 900 pixels wide, the photo's width, shows the chosen picture was used rather
        // than the default ring.
        await { face.previewBitmap().value?.width == 900 }
    }

    /**
     * The photo face of a HuaWo watch (DialDiyFragment, which nothing in the app opens: the watch
     * service links Nadal watches only, so the link's client hands the screen a HuaWo helper here):
     * a picked photo is cut to the face's size, a time colour chosen, the face sent to the watch and
     * kept among the recent DIY faces, which the screen then lists.
     */
    @Test
    fun aHuaWoWatchGetsAPhotoFaceThatStaysAmongTheRecentFaces() {
        val watch = link()
        // The service's BLE control holds the client that hands out the watch control helper.
        val control = service!!.getmWatchBleControl()!!
        val nadalClient = control.bleClient
        // A WatchBleClient on the same LE manager returns a HuaWo helper and does nothing on
        // initialize, so the screen works through that helper while the link stays up.
        control.bleClient = object : WatchBleClient(nadalClient.leManager) {
            val huawo = HuaWoWatchControlHelper()
            override fun getWatchControlHelper() = huawo
            override fun initialize(context: android.content.Context) {}
        }
        // finally puts the original client back even when a wait or an assertion fails, so close
        // and later tests see it again.
        try {
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "beach.png")
            ImageIO.write(BufferedImage(900, 700, BufferedImage.TYPE_INT_RGB), "png", photo)
            val editor = hostOf(DialDiyFragment::class.java)
            val fragment = editor.supportFragmentManager.fragments.first { it is DialDiyFragment }
            val colors = editor.findViewById<RecyclerView>(R.id.recycler_view_color)
            // The empty layout shown means there are no recent DIY faces yet, and colour row 1
            // must be laid out before it can be clicked.
            await { editor.findViewById<View>(R.id.empty_layout).isShown && colors.findViewHolderForAdapterPosition(1) != null }

            // The photo the picture selector hands back goes to the crop screen; its cut comes back.
            @Suppress("UNCHECKED_CAST")
            val picked = DialDiyFragment::class.java.getDeclaredField("photoResultListener")
                .apply { isAccessible = true }.get(fragment) as OnResultCallbackListener<LocalMedia>
            // The fragment's result listener is private, so it is read by reflection and called
            // with the photo directly.
            picked.onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
            val crop = shadowOf(editor).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val cropScreen = Robolectric.buildActivity(Class.forName(crop.intent.component!!.className) as Class<Activity>, crop.intent).setup()
            // The crop screen runs with its request, and its result is fed back to the page.
            shadowOf(editor).receiveResult(crop.intent, shadowOf(cropScreen.get()).resultCode, shadowOf(cropScreen.get()).resultIntent)
            // The second colour cell's upper colour.
            colors.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.color_up).performClick()
            // btn_sync sends the face built from the cut and the chosen colour.
            editor.findViewById<View>(R.id.btn_sync).performClick()

            // One entry in the recent DIY list means the face was sent and stored.
            await { editor.findViewById<RecyclerView>(R.id.recycler_view_custom).adapter!!.itemCount == 1 }
            assertEquals(0x08429001L, watch.get("huawo/watchfaceId"))
            // Exactly one face file exists on the watch under huawo/watchface/.
            assertEquals(listOf("huawo/watchface/8429001"), watch.fileNames("huawo/watchface/"))
            // The recent face is stored under the current project, and single() requires exactly
            // one such face.
            val recent = AppDatabase.getInstance().recentDialPlateDao.getRecentDiyDialPlate(ProjectInfoHelper.getProjectNo()).single()
            // fontColor is the upper colour of the second colour cell clicked above.
            assertEquals(0xFFFF5A5A.toInt(), recent.otherConfig!!.fontColor)
            // The background kept for the recent face is a file that exists on disk.
            assertTrue(File(recent.otherConfig!!.dialPlateBg).exists())
            // Now that a recent face exists, the empty layout is hidden.
            assertFalse(editor.findViewById<View>(R.id.empty_layout).isShown)
        } finally {
            // Restores the Nadal client that the service had before the test.
            control.bleClient = nadalClient
        }
    }
}
