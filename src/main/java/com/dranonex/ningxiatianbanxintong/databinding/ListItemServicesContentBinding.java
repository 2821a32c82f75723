/*
 * Abstract binding base for a services list item; its constructor forwards the component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemServicesContentBinding extends ViewDataBinding {
  public ListItemServicesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView servicesContentImage, ImageView servicesContentTypeImage,
      TextView servicesContentContent, TextView servicesContentTitle,
      TextView servicesContentType) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
