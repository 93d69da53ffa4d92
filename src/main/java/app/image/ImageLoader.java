package app.image;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import f4.e_2;

public class ImageLoader {
    public static void loadImage(Uri uri, SimpleDraweeView simpleDraweeView) {
        // The request is built from the given uri, and the view's current controller is passed to
        // the new controller's builder before the new one replaces it.
        p4.b_2 rBuilder = p4.b_2.q(uri)
                .r(true)
                .B(new e_2(200, 200));
        p4.a_2 request = rBuilder.a();

        simpleDraweeView.setController(l3.c_2.d()
                .z(request)
                .w(true)
                .a(simpleDraweeView.getController())
                .y(new q3.c_2())
                .build());
    }
}
