/*
 * Makes paints and checkerboard shaders; the shader tiles one small bitmap in both directions.
 */
package lib.shared.util.paint;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import app.shape.paint.PaintHolder;

public class PaintFactory {

    public static PaintHolder newPaintHolder() {
        return new PaintHolder();
    }

    /** A repeating grey and white checker with squares of cellSize pixels. */
    public static Shader createShader(int cellSize) {
        // The tile is two cells wide and high, so cellSize 8 gives 16 by 16; cellSize must be
        // positive or createBitmap rejects the size.
        Bitmap bitmap = Bitmap.createBitmap(cellSize * 2, cellSize * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(new Rect(0, 0, cellSize, cellSize), paint);
        // Grey fills the top-left and bottom-right cells, leaving the other two white, so
        // repeating the tile alternates colours.
        canvas.drawRect(new Rect(cellSize, cellSize, cellSize * 2, cellSize * 2), paint);
        return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }
}
