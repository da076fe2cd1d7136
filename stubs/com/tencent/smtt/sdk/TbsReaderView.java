// Stand-in for com.tencent.smtt.sdk.TbsReaderView (office document reader): shows the file's name and size only.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private final TextView mText;

    public TbsReaderView(Context context, ReaderCallback callback) {
        // The callback is kept nowhere and never called.
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Answers from a fixed extension list and ignores isDownload, whereas the X5 SDK asks its
     * reader plugin and may download it.
     */
    public boolean preOpen(String fileType, boolean isDownload) {
        return fileType != null && TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        mText.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
