package com.taltevan.lovelywholesale

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README (not part of `mvn verify`): starts the app's launcher against the
 * stand-in server, prints the texts the screen shows (views and Compose nodes) and saves it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : ServerTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is read from the launch intent, so the activity built is whichever one the
        // manifest marks as the launcher.
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<MainActivity>, launcher).setup().get()
        val started = System.currentTimeMillis()
        // The condition turns true only once 5 s have passed, so the screen gets that long to load
        // before its texts are read.
        waitFor { System.currentTimeMillis() - started > 5_000 }
        val root = activity.window.decorView
        val out = texts(root)
        println("== ${activity.javaClass.name} shows:")
        out.forEach { println("  $it") }
        // The decor view must be laid out by now: createBitmap refuses a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved target/start-screen.png")
    }
}
