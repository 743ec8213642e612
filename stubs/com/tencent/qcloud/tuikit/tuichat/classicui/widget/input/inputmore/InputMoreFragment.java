// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment
// (TUIKit tuichat, not served): the "more" panel the input bar binds; it offers no actions here.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import androidx.fragment.app.Fragment;

public class InputMoreFragment extends Fragment {
}
