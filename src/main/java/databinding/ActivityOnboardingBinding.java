package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorvenex.notifrelay.R;

/**
 * View binding of activity_onboarding.
 */
public final class ActivityOnboardingBinding {
    public final View root;
    public final MaterialButton grantListenerButton;
    public final MaterialButton grantNotificationsButton;
    public final MaterialButton grantBatteryButton;
    public final MaterialButton continueButton;
    public final ImageView listenerStateIcon;
    public final ImageView notifStateIcon;
    public final ImageView batteryStateIcon;
    public final MaterialCardView cardNotifications;

    private ActivityOnboardingBinding(View root) {
        this.root = root;
        grantListenerButton = root.findViewById(R.id.grantListenerButton);
        grantNotificationsButton = root.findViewById(R.id.grantNotificationsButton);
        grantBatteryButton = root.findViewById(R.id.grantBatteryButton);
        continueButton = root.findViewById(R.id.continueButton);
        listenerStateIcon = root.findViewById(R.id.listenerStateIcon);
        notifStateIcon = root.findViewById(R.id.notifStateIcon);
        batteryStateIcon = root.findViewById(R.id.batteryStateIcon);
        cardNotifications = root.findViewById(R.id.cardNotifications);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return new ActivityOnboardingBinding(inflater.inflate(R.layout.activity_onboarding, null, false));
    }
}
