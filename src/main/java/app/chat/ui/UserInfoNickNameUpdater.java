/*
 * One-argument Kotlin function that fills a nickname view once the sender's profile list arrives,
 * taking the text from the message and the colour from the fetched profile.
 */
package app.chat.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserInfoNickNameUpdater extends Lambda implements Function1 {

    public UserInfoNickNameUpdater(TextView nickNameView, V2TIMMessage message) {
        // Arity 1 matches the single list argument that invoke receives.
        super(1);
        this.nickNameView = nickNameView;
        this.message = message;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        // An empty list leaves the view unchanged; otherwise only the first profile is read, and
        // gender 1 picks #43B0FF while any other value picks #FF8989.
        if (!list.isEmpty()) {
            V2TIMUserFullInfo info = (V2TIMUserFullInfo) list.get(0);
            this.nickNameView.setText(this.message.getNickName());
            this.nickNameView.setTextColor(Color.parseColor(info.getGender() == 1 ? "#43B0FF" : "#FF8989"));
        }
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }

    public final TextView nickNameView;
    public final V2TIMMessage message;
}
