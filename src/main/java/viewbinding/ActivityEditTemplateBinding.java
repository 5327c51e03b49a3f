package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;

public final class ActivityEditTemplateBinding {
    private final FrameLayout rootView;
    public final TextView backButton;
    public final TextView saveButton;
    public final FrameLayout labelView;
    public final ImageView templateImage;
    public final ImageView schoolLogo;
    public final ImageView studentPhoto;
    public final TextView schoolNameText;
    public final TextView schoolInfoText;
    public final TextView studentNameText;
    public final TextView studentInfoText;
    public final RecyclerView optionsRecycler;
    public final RecyclerView functionRecycler;
    public final FrameLayout flContainer;

    private ActivityEditTemplateBinding(FrameLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        saveButton = rootView.findViewById(R.id.saveButton);
        labelView = rootView.findViewById(R.id.labelView);
        templateImage = rootView.findViewById(R.id.templateImage);
        schoolLogo = rootView.findViewById(R.id.schoolLogo);
        studentPhoto = rootView.findViewById(R.id.studentPhoto);
        schoolNameText = rootView.findViewById(R.id.schoolNameText);
        schoolInfoText = rootView.findViewById(R.id.schoolInfoText);
        studentNameText = rootView.findViewById(R.id.studentNameText);
        studentInfoText = rootView.findViewById(R.id.studentInfoText);
        optionsRecycler = rootView.findViewById(R.id.optionsRecycler);
        functionRecycler = rootView.findViewById(R.id.functionRecycler);
        flContainer = rootView.findViewById(R.id.fl_container);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityEditTemplateBinding inflate(LayoutInflater inflater) {
        return new ActivityEditTemplateBinding((FrameLayout) inflater.inflate(R.layout.activity_edit_template, null, false));
    }
}
