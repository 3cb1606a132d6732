/*
 * Connects each @BindView field of PersonnelFileActivity to its view and later disconnects it. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches the given root and assigns every field with findRequiredViewAsType, which throws naming
 * the field when an id is absent or the view has another type. unbind nulls the same fields and
 * the stored target, so a second unbind throws.
 */
package com.syrozo.coe.ui.workbench.organization.peopleManage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PersonnelFileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PersonnelFileActivity target;

  public PersonnelFileActivity_ViewBinding(PersonnelFileActivity target) {
    // Using the decor view as root makes every id in the activity's window reachable, including
    // the header views.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelFileActivity_ViewBinding(PersonnelFileActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception message when this id is missing or is not an
    // ImageView, which points the failure to the field.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_head_title2, "field 'tvHeadTitle2'", TextView.class);
    target.tvHeadAction = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'tvHeadAction'", TextView.class);
    target.ivHeadAction = Utils.findRequiredViewAsType(source, R.id.iv_head_action, "field 'ivHeadAction'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGonghao = Utils.findRequiredViewAsType(source, R.id.tv_gonghao, "field 'tvGonghao'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvGuoji = Utils.findRequiredViewAsType(source, R.id.tv_guoji, "field 'tvGuoji'", TextView.class);
    target.tvRusishijian = Utils.findRequiredViewAsType(source, R.id.tv_rusishijian, "field 'tvRusishijian'", TextView.class);
    target.tvZhengzhimiaomao = Utils.findRequiredViewAsType(source, R.id.tv_zhengzhimiaomao, "field 'tvZhengzhimiaomao'", TextView.class);
    target.tvJiguan = Utils.findRequiredViewAsType(source, R.id.tv_jiguan, "field 'tvJiguan'", TextView.class);
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvGongzika = Utils.findRequiredViewAsType(source, R.id.tv_gongzika, "field 'tvGongzika'", TextView.class);
    target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelFileActivity target = this.target;
    // A repeated unbind fails loudly instead of nulling fields that may already have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later unbind even though the fields are nulled
    // afterwards.
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are unbound.
    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadTitle2 = null;
    target.tvHeadAction = null;
    target.ivHeadAction = null;
    target.headLayout = null;
    target.tvName = null;
    target.tvGonghao = null;
    target.tvSex = null;
    target.tvGuoji = null;
    target.tvRusishijian = null;
    target.tvZhengzhimiaomao = null;
    target.tvJiguan = null;
    target.tvMinzu = null;
    target.tvIdCard = null;
    target.tvCellphone = null;
    target.tvGongzika = null;
    target.tvKahao = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.tvEducation = null;
    target.tvContract = null;
  }
}
