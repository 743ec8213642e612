// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment (TUIKit
// tuichat, not served): the emoji panel the input bar binds; it shows no emoji set here.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {
}
