package app.ui.gradient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.poster.TemplateResources.ImageResources;
import c.h.a.a0;
import c.h.a.c0;
import c.h.a.d0;
import c.h.a.g0;
import c.h.a.i;
import c.h.a.j;
import c.h.a.m;
import c.h.a.p;
import c.h.a.t;
import c.h.a.v;
import c.h.a.w;
import c.h.a.x;
import c.i.a.a.k;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.torroza.postermaker.R;

/**
 * Row showing one gradient; tapping it loads that gradient as a bitmap and tiles it as the text
 * shader of the selected k sticker.
 */
public class GradientViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
{

    public ImageView gradientImage;
    public GradientViewHolder(View itemView)
    {
        super(itemView);
        gradientImage = (ImageView) itemView.findViewById(R.id.grad_item_img);
        gradientImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if(view == gradientImage)
        {
            // Runs when the load finishes; if no k sticker is selected by then, the bitmap is
            // dropped. Load errors are ignored.
            c0 target = new c0()
            {
                @Override
                public void b(Bitmap bitmap, t.d_2 f)
                {
                    if (Main_Work.stickerView.getCurrentSticker() instanceof k)
                    {
                        Main_Work.toolHelper = (k) Main_Work.stickerView.getCurrentSticker();
                        // REPEAT on both axes tiles the bitmap when the text is larger than it.
                        BitmapShader s = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
                        Main_Work.toolHelper.m.setShader(s);
                        Main_Work.stickerView.invalidate();
                    }
                }

                @Override
                public void a(Drawable errorDrawable)
                {

                }
            };
            Context context = view.getContext();
            // Set up the shared image loader on first use
            if (t.p_2 == null)
            {
                // Second null check inside the lock stops a thread that waited here from building
                // another t.p_2.
                synchronized (t.class)
                {
                    if (t.p_2 == null)
                    {
                        if (context == null)
                        {
                            throw new IllegalArgumentException("Context must not be null.");
                        }
                        // The shared loader keeps the application context, not the view's context.
                        Context applicationContext = context.getApplicationContext();
                        j downloader = g0.g(applicationContext);
                        m cache = new m(applicationContext);
                        v service = new v();
                        t.f transformer = t.f.a;
                        a0 stats = new a0(cache);
                        i dispatcher = new i(applicationContext, service, t.o, downloader, cache, stats);
                        t.p_2 = new t(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                    }
                }
            }
            t loader = t.p_2;
            int resourceId = ImageResources.gradients[e()];
            if (loader == null)
            {
                throw null;
            }
            // A zero resource id is rejected before any request is built.
            if (resourceId == 0)
            {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }
            x creator = new x(loader, null, resourceId);
            long started = System.nanoTime();
            g0.c();
            if (creator.c_4)
            {
                throw new IllegalStateException("Fit cannot be used with a Target.");
            }
            // With neither a value in data.a nor a resource id in data.b, only creator.a.a(target)
            // is called and nothing is loaded.
            w.b_2 data = creator.b;
            if (data.a == null && data.b == 0)
            {
                creator.a.a(target);
            }
            else
            {
                w request = creator.a(started);
                String key = g0.h(request);
                // Apply a cached bitmap right away, otherwise queue the load
                if (p.a(0))
                {
                    Bitmap bitmap = creator.a.d(key);
                    if (bitmap != null)
                    {
                        // On a cache hit the shader is applied here and the method returns, so
                        // target.b is not run for this tap.
                        creator.a.a(target);
                        if (Main_Work.stickerView.getCurrentSticker() instanceof k)
                        {
                            Main_Work.toolHelper = (k) Main_Work.stickerView.getCurrentSticker();
                            BitmapShader s = new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
                            Main_Work.toolHelper.m.setShader(s);
                            Main_Work.stickerView.invalidate();
                        }
                        return;
                    }
                }
                // Otherwise the request is queued under its key and the bitmap reaches target.b
                // later.
                d0 action = new d0(creator.a, target, request, 0, 0, null, key, null, 0);
                creator.a.c(action);
            }
        }
    }
}
