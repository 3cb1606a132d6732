/*
 * Binds etDeclaration on a WriteDeclarationActivity from its window decor view or a given source
 * view, and clears it again on unbind.
 */
package com.syrozo.coe.ui.camp;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class WriteDeclarationActivity_ViewBinding implements Unbinder {
  private WriteDeclarationActivity target;

  public WriteDeclarationActivity_ViewBinding(WriteDeclarationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteDeclarationActivity_ViewBinding(WriteDeclarationActivity target, View source) {
    this.target = target;

    target.etDeclaration = Utils.findRequiredViewAsType(source, R.id.et_declaration, "field 'etDeclaration'", EditText.class);
  }

  @Override
  public void unbind() {
    WriteDeclarationActivity target = this.target;
    // A second unbind throws because target is nulled below, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeclaration = null;
  }
}
