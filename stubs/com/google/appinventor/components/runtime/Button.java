// Stand-in for App Inventor's component runtime (not served), on Android: what the screens call.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** A button showing an image or a text; a tap dispatches Click. */
public class Button extends AndroidViewComponent {
  private String image = "";

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Image(String path) {
    image = path;
    getView().setBackground(asset(path));
  }

  public String Image() {
    return image;
  }

  public void Text(String text) {
    ((TextView)getView()).setText(text);
  }

  public String Text() {
    return ((TextView)getView()).getText().toString();
  }

  public void FontBold(boolean bold) {
    ((TextView)getView()).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** 1 rounded, 2 rectangular, 3 oval; a button with an image keeps the image. */
  public void Shape(int shape) {
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.LTGRAY);
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 16 : 0);
    if (image.isEmpty()) {
      getView().setBackground(background);
    }
  }
}
