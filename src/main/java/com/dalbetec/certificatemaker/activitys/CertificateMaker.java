/*
 * Runs a full-screen certificate editor. onCreate scales the toolbars from a 1080 x 1920 design to
 * the real screen and wires the tool listeners. Each onResume places whatever CertificateAssets
 * holds for it: a picked photo becomes an image sticker, typed text becomes a text sticker, and,
 * when the screen was opened from a certificate picker, the preset texts and images of the
 * template chosen by category and templateIndex are added. Text stickers report taps, edits and
 * deletes through the TextEditCallback methods, which keep activeText as the chosen text, while
 * selectedSticker tracks the chosen image sticker. Saving draws the canvas to a bitmap, writes it
 * as a PNG in a background task, then shows a loaded interstitial ad or opens the share screen.
 */
package com.dalbetec.certificatemaker.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.editor.listeners.AddTextClickListener;
import app.editor.listeners.BackgroundOptionListener;
import app.editor.listeners.CloseMakerListener;
import app.editor.listeners.ColorToolListener;
import app.editor.listeners.DeselectListener;
import app.editor.listeners.EditToolListener;
import app.editor.listeners.FontToolListener;
import app.editor.listeners.OpacityToolListener;
import app.editor.listeners.SelectImageClickListener;
import app.editor.listeners.ShadowToolListener;
import app.editor.listeners.ShareAdListener;
import app.editor.listeners.StickerCallbackListener;
import app.editor.listeners.StickerEventListener;
import app.editor.listeners.StickerOptionListener;
import app.editor.listeners.TextToolListener;
import app.editor.listeners.ToggleViewsListener;
import app.certificate.layout.AchievementCenteredTemplates;
import app.certificate.layout.AchievementTemplates;
import app.certificate.layout.AchievementTextTemplates;
import app.certificate.layout.AppreciationTemplates;
import app.certificate.layout.AwardTemplates;
import app.certificate.layout.CertificateTemplateCompanyWithObject;
import app.certificate.layout.CertificateTemplateCourse;
import app.certificate.layout.CertificateTemplateGold;
import app.certificate.layout.CertificateTemplateGraduation;
import app.certificate.layout.CertificateTemplateMultilineName;
import app.certificate.layout.CertificateTemplateNameOnly;
import app.certificate.layout.CertificateTemplateSport;
import app.certificate.layout.CertificateTemplateTeal;
import app.certificate.layout.CertificateTemplateWhiteHeading;
import app.certificate.layout.CertificateTemplateYourName;
import app.certificate.layout.CompanyCyanTemplates;
import app.certificate.layout.CompanyObjectTemplates;
import app.certificate.layout.CompanyTemplates;
import app.certificate.layout.NavyTemplates;
import app.certificate.layout.PresentedTemplates;
import app.certificate.layout.ProudPresentationTemplates;
import app.certificate.layout.TealTemplates;
import app.certificate.state.CertificateAssets;
import app.ui.text.TextEditTool;
import app.text.touch.TextEditCallback;
import app.text.touch.TextStickerView;
import app.listeners.ColorListener;
import app.listeners.FontChangeListener;
import app.listeners.OpacityListener;
import app.listeners.ShadowListener;
import app.listeners.TemplateEditor;
import app.certificate.editor.utils.ActivityHost;
import app.certificate.editor.utils.ColorPalette;
import app.certificate.editor.utils.ResponsiveLayouter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.stickerView.view.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The editor state lives in public fields, and each listener built in onCreate is handed this
 * activity. Picker results are not placed straight away: onActivityResult stores them in
 * CertificateAssets, and onResume, which Android runs after onActivityResult, adds them to the
 * canvas.
 */
public class CertificateMaker extends Activity implements TextEditCallback, ColorListener, FontChangeListener, OpacityListener, ShadowListener, TemplateEditor {
    /**
     * Static because the camera capture is set up outside this instance. When a cameraRequestCode
     * result arrives, onActivityResult reads the captured bitmap from this Uri through MediaStore.
     */
    public static Uri photoUri;
    public ImageView imageIcon, textIcon, stickerIcon, bgIcon, certificateImage, backFragIcon, bgImage, editIcon, opacityIcon, fontIcon, shadowIcon, colorIcon;
    public RelativeLayout certificateLayout, progressLayout;
    /**
     * The image sticker currently shown in edit mode. Every path here that selects a new sticker
     * first calls setInEdit(false) on this one, so at most one sticker from these paths shows edit
     * controls at a time.
     */
    public StickerView selectedSticker;
    /**
     * The text sticker the user last tapped or selected, or null. shiftTextVertically,
     * shiftTextHorizontally and onTextDelete do nothing when it is null; expandTextBounds reads it
     * directly, so it must be set before that call.
     */
    public TextStickerView activeText;
    public FrameLayout bottomFragmentLayout;
    public LinearLayout upperFragmentLayout, fragmentLayout, lowerBg;

    public ProgressBar progressBar;

    /**
     * Only textColor starts at black; bgColor is given the first rainbow color in onCreate.
     * textColor is overwritten by every preset text and is later reused for typed text, together
     * with currentTypeface.
     */
    public int bgColor, textColor = Color.BLACK;
    /**
     * onActivityResult tests every request code with its own if, so cameraRequestCode,
     * galleryRequestCode and bgRequestCode must stay distinct or one result would be handled
     * twice.
     */
    public int cameraRequestCode = 44;
    public int galleryRequestCode = 55;
    public ColorPalette palette;
    public Bundle extras;
    public boolean enabled = true;
    /**
     * Image stickers in the order they were added; onDelete removes one, and onBringToFront moves
     * one to the end. Text stickers are not kept here, only as children of certificateLayout.
     */
    public ArrayList<View> stickers = new ArrayList<View>();
    /**
     * Created and loaded in onCreate. onPostExecute of the save task shows it only if loading has
     * finished, otherwise it goes straight to the share screen.
     */
    public InterstitialAd interstitialAd;
    public ActivityHost host;
    public Context context;
    public ResponsiveLayouter layouter;
    public int bgRequestCode = 3;
    /**
     * Typeface of the last preset text. addPendingText applies it, and textColor with it, only
     * when it is non-null, so before any template text is placed typed text keeps the view's own
     * font and color.
     */
    public Typeface currentTypeface;
    /**
     * When non-null, addPendingText gives each new text box these layout params in place of the
     * view's own.
     */
    public FrameLayout.LayoutParams pendingParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_certificate_maker);
        // Null when the activity was started without extras; onResume uses that to choose a plain
        // colored canvas over template loading.
        extras = getIntent().getExtras();
        context = this;
        layouter = new ResponsiveLayouter(this);
        palette = new ColorPalette(context);
        // The same first rainbow entry is the fallback for the "JC" extra when the background
        // picker returns a color.
        bgColor = palette.context.getResources().getIntArray(R.array.rainbow)[0];
        host = new ActivityHost(this);

        // findViewById only finds these views because setContentView has already run.
        imageIcon = (ImageView) findViewById(R.id.Iconimage);
        textIcon = (ImageView) findViewById(R.id.IconText);
        stickerIcon = (ImageView) findViewById(R.id.IconSticker);
        bgIcon = (ImageView) findViewById(R.id.IconBg);
        certificateLayout = (RelativeLayout) findViewById(R.id.certificateLayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        certificateImage = (ImageView) findViewById(R.id.certificateImage);
        fragmentLayout = (LinearLayout) findViewById(R.id.fragmentLayout);

        upperFragmentLayout = (LinearLayout) findViewById(R.id.fragmentLayoutUpper);
        backFragIcon = (ImageView) findViewById(R.id.backIconFrag);
        editIcon = (ImageView) findViewById(R.id.editFrag);
        opacityIcon = (ImageView) findViewById(R.id.opacityFrag);
        fontIcon = (ImageView) findViewById(R.id.fontFrag);
        shadowIcon = (ImageView) findViewById(R.id.shadowFrag);
        colorIcon = (ImageView) findViewById(R.id.colorFrag);


        lowerBg = (LinearLayout) findViewById(R.id.lowerBG);
        bgImage = (ImageView) findViewById(R.id.bgImage);

        // The text tool panel starts hidden; onTextEdit and the newText path in onResume show it
        // and hide lowerBg in its place.
        fragmentLayout.setVisibility(View.GONE);
        bottomFragmentLayout = (FrameLayout) findViewById(R.id.fragmentLayoutBottom);
        // sizes are given for a 1080 x 1920 screen and scaled to the real one
        DisplayMetrics metrics = layouter.context.getResources().getDisplayMetrics();
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Only the top margin is non-zero: 10 of 1920 design pixels. On a screen 2400 pixels high
        // that is 2400 * 10 / 1920 = 12 pixels, since integer division drops the remaining half
        // pixel.
        bottomParams.setMargins(metrics.widthPixels * 0 / 1080, metrics.heightPixels * 10 / 1920, metrics.widthPixels * 0 / 1080, metrics.heightPixels * 0 / 1920);
        bottomFragmentLayout.setLayoutParams(bottomParams);
        layouter.setSizeWithMargins(colorIcon, 80, 210, 0, 0, 10, 10);
        layouter.setSizeWithMargins(backFragIcon, 80, 80, 0, 0, 0, 10);
        layouter.setSizeWithMargins(editIcon, 80, 190, 0, 0, 10, 40);
        layouter.setSizeWithMargins(shadowIcon, 80, 230, 0, 0, 10, 10);
        layouter.setSizeWithMargins(opacityIcon, 80, 230, 0, 0, 10, 10);
        layouter.setSizeWithMargins(fontIcon, 80, 200, 0, 0, 10, 10);
        FrameLayout.LayoutParams upperParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Same scaling as the bottom frame, with a top margin of 12 design pixels: 12 pixels on a
        // 1920-high screen.
        upperParams.setMargins(metrics.widthPixels * 0 / 1080, metrics.heightPixels * 12 / 1920, metrics.widthPixels * 0 / 1080, metrics.heightPixels * 0 / 1920);
        upperFragmentLayout.setLayoutParams(upperParams);
        layouter.setSizeWithGravity(fragmentLayout, 272, 1080, Gravity.CENTER);

        // The back and save icons are found locally because nothing else here needs them later.
        ImageView backIcon = (ImageView) findViewById(R.id.backIcon);
        ImageView saveIcon = (ImageView) findViewById(R.id.saveIcon);

        // Leaving the editor from the back icon is handled entirely by CloseMakerListener.
        backIcon.setOnClickListener(new CloseMakerListener(this));
        layouter.setRelativeSizeWithMargins(backIcon, 60, 60, RelativeLayout.CENTER_VERTICAL, 0, 0, 20, 20);
        // The save icon is 86 x 86 design pixels scaled separately on each axis: on a 720 x 1280
        // screen that is 720 * 86 / 1080 = 57 wide and 1280 * 86 / 1920 = 57 high, with 20-unit
        // side margins, vertically centered and right-aligned.
        RelativeLayout.LayoutParams saveParams = new RelativeLayout.LayoutParams(metrics.widthPixels * 86 / 1080, metrics.heightPixels * 86 / 1920);
        saveParams.setMargins(metrics.widthPixels * 20 / 1080, metrics.heightPixels * 0 / 1920, metrics.widthPixels * 20 / 1080, metrics.heightPixels * 0 / 1920);
        saveParams.addRule(RelativeLayout.CENTER_VERTICAL);
        saveParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        saveIcon.setLayoutParams(saveParams);
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // spinner color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.DarkYellow)));
        }
        layouter.setSizeWithGravity(lowerBg, 202, 1080, Gravity.CENTER);
        // The progress overlay stays hidden until SaveCertificateTask shows it before capturing
        // the canvas.
        progressLayout.setVisibility(View.GONE);
        layouter.setSizeWithGravity(imageIcon, 98, 119, Gravity.CENTER);
        layouter.setSizeWithGravity(bgIcon, 98, 119, Gravity.CENTER);
        layouter.setSizeWithGravity(textIcon, 98, 119, Gravity.CENTER);
        layouter.setSizeWithGravity(stickerIcon, 98, 119, Gravity.CENTER);
        // The canvas is 1500 x 1020 design units, the same pair the photo sticker in onResume uses
        // as 1500/1920 of screen height and 1020/1080 of width; on a 1080 x 1920 screen that is
        // 1020 pixels wide and 1500 high.
        layouter.setRelativeSize(certificateLayout, 1500, 1020, RelativeLayout.CENTER_IN_PARENT);

        // Each text tool icon gets its own listener built around this activity; the icons sit in
        // the panel that stays hidden until text editing starts.
        editIcon.setOnClickListener(new EditToolListener(this));
        opacityIcon.setOnClickListener(new OpacityToolListener(this));
        fontIcon.setOnClickListener(new FontToolListener(this));
        shadowIcon.setOnClickListener(new ShadowToolListener(this));
        colorIcon.setOnClickListener(new ColorToolListener(this));

        // The text tool fragment is put into fragmentLayoutBottom once, at creation; later calls
        // to showFragment replace it in the same container.
        showFragment(new TextEditTool(new TextToolListener(this)));
//setting onClickListeners
        imageIcon.setOnClickListener(new SelectImageClickListener(this));
        textIcon.setOnClickListener(new AddTextClickListener(this));
        stickerIcon.setOnClickListener(new StickerOptionListener(this));
        bgIcon.setOnClickListener(new BackgroundOptionListener(this));
        // Taps that land on the canvas itself and are not consumed by a sticker child reach
        // DeselectListener.
        certificateLayout.setOnClickListener(new DeselectListener(this));
        backFragIcon.setOnClickListener(new ToggleViewsListener(this));

        // Loading starts at creation so the ad has the whole editing session to arrive before the
        // user saves.
        loadInterstitialAd();
    }


    @Override
    public void onResume() {
        // Runs after onCreate and again every time the activity returns to the front, including
        // right after onActivityResult. Template items are added on each resume while extras is
        // non-null; resetMainIcons clears extras, after which only the background color is
        // applied.
        super.onResume();

        // photo is non-null only after a gallery or camera result stored a decoded bitmap; a
        // failed decode leaves it null and nothing is added.
        if (CertificateAssets.photo != null) {

            StickerView stickerView = new StickerView(this );

            Bitmap image = Bitmap.createBitmap(CertificateAssets.photo);

            System.out.println("HEADECH : old height : width" +image.getHeight() + " : "+image.getWidth());

            stickerView.setImageBitmap(image);

            stickerView.setOperationListener( new StickerCallbackListener( this,stickerView ) );
            // The sticker view covers 1020/1080 of screen width and 1500/1920 of height, the same
            // area as the canvas; on 1080 x 1920 that is 1020 x 1500 pixels.
            RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1020 / 1080, getResources().getDisplayMetrics().heightPixels * 1500 / 1920);
            slp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            certificateLayout.addView( stickerView, slp );
            // The target point is a quarter of the screen size, divided as integers before
            // becoming a float: 1080 x 1920 gives (270, 480), and a 1081-wide screen still gives
            // 270.
            float tX = (getResources().getDisplayMetrics().widthPixels / 4);
            float tY = (getResources().getDisplayMetrics().heightPixels / 4);
            // The image is halved around its midpoint and then translated so its center lands on
            // (tX, tY). Scaling must come first because the translation is computed from centerX
            // and centerY.
            stickerView.matrix.postScale( 0.5f, 0.5f, stickerView.midPoint.x,stickerView.midPoint.y );
            stickerView.matrix.postTranslate(  tX - stickerView.centerX,   tY - stickerView.centerY );

            System.out.println("Somvar_08_10-----FROM SETTER----- X : Y "+tX+" : "+tY);

            // The position and scale just applied to the matrix are also stored on the view, as
            // 270, 480 and 0.5 on a 1080 x 1920 screen.
            stickerView.positionX = tX;
            stickerView.positionY = tY;
            stickerView.scaleFactor = 0.5f;
            // Ids come from 0 to 99 at random, so two stickers can share an id.
            stickerView.setId(new Random().nextInt(100));
            stickers.add(stickerView);
            // The new photo takes the selection and is put into edit mode, and the previous
            // sticker leaves it.
            if (selectedSticker != null)
                selectedSticker.setInEdit(false);
            selectedSticker =  stickerView;
            stickerView.setInEdit( true );

            // Clearing the photo keeps the next resume from adding the same image again.
            CertificateAssets.photo = null;
        }
        if( (CertificateAssets.newText != null))
        {
            // The string in newText becomes the text of a new text sticker. The text tool panel
            // then replaces the lower bar.
            addPendingText(CertificateAssets.newText);
            CertificateAssets.newText = null;
            fragmentLayout.setVisibility(View.VISIBLE);
            lowerBg.setVisibility(View.GONE);
        }
        // With no extras the canvas is plain bgColor. When extras exist they must carry a "from"
        // string, and in the certificate case CertificateAssets.category must be non-null, since
        // equals is called on both.
        if(extras == null)
        {
            certificateLayout.setBackgroundColor( bgColor );
        }
        else if(extras.getString("from").equals("from_certificate"))
        {
            // Glide loads canvas.png from the chosen template folder into certificateImage and
            // returns before the image is drawn, while the preset items below are added at once.
            Glide.with(context).load(extras.getString("folderSelected")+"/canvas.png").into(certificateImage);
            //certificate Templates
            if(CertificateAssets.category.equals("achivment")){
                if(CertificateAssets.templateIndex == 0){

                    // Each template item can carry text, an image, or both. Non-empty text becomes
                    // a text sticker; Color.parseColor throws IllegalArgumentException if an
                    // item's color string is not in a format it accepts.
                    AchievementTemplates achievementTemplates = new AchievementTemplates();
                    for(int i = 0; i < achievementTemplates.templates.size();i++){
                        if(!achievementTemplates.templates.get(i).text.equals("")){
                            // The final pair is ResAssetHeight then ResAssetWidth, so 1020, 1020
                            // gives a text container 1020/1920 of screen height and 1020/1080 of
                            // width: 1020 x 1020 pixels on a 1080 x 1920 screen.
                            addPresetText(achievementTemplates.templates.get(i).text,achievementTemplates.templates.get(i).font,Color.parseColor(achievementTemplates.templates.get(i).color),achievementTemplates.templates.get(i).height,achievementTemplates.templates.get(i).width,achievementTemplates.templates.get(i).marginTop,achievementTemplates.templates.get(i).marginBottom,achievementTemplates.templates.get(i).marginLeft,achievementTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!achievementTemplates.templates.get(i).image.equals("")){

                        }
                    }

                }
                if(CertificateAssets.templateIndex == 1){
                    PresentedTemplates presentedTemplates = new PresentedTemplates();
                    for(int i = 0; i < presentedTemplates.templates.size();i++){
                        if(!presentedTemplates.templates.get(i).text.equals("")){
                            addPresetText(presentedTemplates.templates.get(i).text,presentedTemplates.templates.get(i).font,Color.parseColor(presentedTemplates.templates.get(i).color),presentedTemplates.templates.get(i).height,presentedTemplates.templates.get(i).width,presentedTemplates.templates.get(i).marginTop,presentedTemplates.templates.get(i).marginBottom,presentedTemplates.templates.get(i).marginLeft,presentedTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!presentedTemplates.templates.get(i).image.equals("")){
                            // Here the order is ResAssetWidth 1050 then ResAssetHeight 1920, the
                            // reverse of addPresetText. The image name must exist in the assets,
                            // because loadAssetBitmap returns null when it can't open it and
                            // addStickerFromBitmap passes the result to Bitmap.createBitmap.
                            addStickerFromBitmap(loadAssetBitmap(presentedTemplates.templates.get(i).image),presentedTemplates.templates.get(i).angle,presentedTemplates.templates.get(i).x,presentedTemplates.templates.get(i).y,1050,1920,presentedTemplates.templates.get(i).scale);
                        }
                    }
                }
                if(CertificateAssets.templateIndex == 2) {
                    // In this template text goes through addCenteredPresetText, so each text
                    // container is centered in the canvas, and image stickers are built inline
                    // with a StickerEventListener in place of the anonymous listener of
                    // addStickerFromBitmap.
                    AchievementCenteredTemplates centeredTemplates = new AchievementCenteredTemplates();
                    for (int i = 0; i < AchievementCenteredTemplates.templates.size(); i++) {
                        if (!AchievementCenteredTemplates.templates.get(i).text.equals("")) {
                            addCenteredPresetText(AchievementCenteredTemplates.templates.get(i).text, AchievementCenteredTemplates.templates.get(i).font, Color.parseColor(AchievementCenteredTemplates.templates.get(i).color), AchievementCenteredTemplates.templates.get(i).height, AchievementCenteredTemplates.templates.get(i).width, AchievementCenteredTemplates.templates.get(i).marginTop, AchievementCenteredTemplates.templates.get(i).marginBottom, AchievementCenteredTemplates.templates.get(i).marginLeft, AchievementCenteredTemplates.templates.get(i).marginRight, 1920, 1020);
                        }
                        if (!AchievementCenteredTemplates.templates.get(i).image.equals("")) {
                            Bitmap b = loadAssetBitmap(AchievementCenteredTemplates.templates.get(i).image);
                            float angle = AchievementCenteredTemplates.templates.get(i).angle;
                            float x = AchievementCenteredTemplates.templates.get(i).x;
                            float y = AchievementCenteredTemplates.templates.get(i).y;
                            float scale = AchievementCenteredTemplates.templates.get(i).scale;
                            final StickerView stickerView = new StickerView(this);

                            stickerView.initSticker(Bitmap.createBitmap(b), x, y, angle, scale);

                            stickerView.setOperationListener(new StickerEventListener(this,stickerView));
                            // The sticker view spans 1020/1080 of screen width and the full screen
                            // height.
                            RelativeLayout.LayoutParams mLP = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1020 / 1080, getResources().getDisplayMetrics().heightPixels * 1920 / 1920);
                            mLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            certificateLayout.addView(stickerView, mLP);

                            // The canvas is resized to 1920 x 1020 design units for every image
                            // item, the same values each time.
                            layouter.setRelativeSizeWithMargins(certificateLayout, 1920, 1020, RelativeLayout.CENTER_HORIZONTAL,0,0,0,0);
                            stickerView.applyTransform(angle,x,y);
                            stickerView.setId(new Random().nextInt(100));
                            stickers.add( stickerView );
                            if (selectedSticker != null)
                                selectedSticker.setInEdit(false);
                            selectedSticker = stickerView;
                            // The sticker becomes selectedSticker but stays out of edit mode, so
                            // template images appear without controls until the user edits one.
                            stickerView.setInEdit(false);

                        }
                        // The background is set on every pass of the loop, so the canvas ends up
                        // cyan whenever the template has at least one item.
                        certificateLayout.setBackgroundColor(Color.CYAN);
                    }
                }
                if(CertificateAssets.templateIndex == 3) {
                    AchievementTextTemplates textTemplates = new AchievementTextTemplates();
                    for (int i = 0; i < AchievementTextTemplates.templates.size(); i++) {
                        if (!AchievementTextTemplates.templates.get(i).text.equals("")) {
                            addPresetText(AchievementTextTemplates.templates.get(i).text, AchievementTextTemplates.templates.get(i).font, Color.parseColor(AchievementTextTemplates.templates.get(i).color), AchievementTextTemplates.templates.get(i).height, AchievementTextTemplates.templates.get(i).width, AchievementTextTemplates.templates.get(i).marginTop, AchievementTextTemplates.templates.get(i).marginBottom, AchievementTextTemplates.templates.get(i).marginLeft, AchievementTextTemplates.templates.get(i).marginRight, 1020, 1020);
                        }
                    }
                }
            }
            // Appreciation templates follow the same item pattern. Indexes 0 and 2 give text a
            // 1920-unit container height, which is the full screen height; index 1 uses 1020 and
            // also places image stickers.
            if(CertificateAssets.category.equals("appreciations"))
            {
                if(CertificateAssets.templateIndex == 0){
                    CompanyTemplates companyTemplates = new CompanyTemplates();
                    for(int i = 0; i < companyTemplates.templates.size();i++){
                        if(!companyTemplates.templates.get(i).text.equals("")){
                            addPresetText(companyTemplates.templates.get(i).text,companyTemplates.templates.get(i).font,Color.parseColor(companyTemplates.templates.get(i).color),companyTemplates.templates.get(i).height,companyTemplates.templates.get(i).width,companyTemplates.templates.get(i).marginTop,companyTemplates.templates.get(i).marginBottom,companyTemplates.templates.get(i).marginLeft,companyTemplates.templates.get(i).marginRight,1920,1020);
                        }
                        if(!companyTemplates.templates.get(i).image.equals("")){

                        }
                    }
                }
                if(CertificateAssets.templateIndex == 1){
                    AppreciationTemplates appreciationTemplates = new AppreciationTemplates();
                    for(int i = 0; i < appreciationTemplates.templates.size();i++){
                        if(!appreciationTemplates.templates.get(i).text.equals("")){
                            addPresetText(appreciationTemplates.templates.get(i).text,appreciationTemplates.templates.get(i).font,Color.parseColor(appreciationTemplates.templates.get(i).color),appreciationTemplates.templates.get(i).height,appreciationTemplates.templates.get(i).width,appreciationTemplates.templates.get(i).marginTop,appreciationTemplates.templates.get(i).marginBottom,appreciationTemplates.templates.get(i).marginLeft,appreciationTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!appreciationTemplates.templates.get(i).image.equals("")){
                            addStickerFromBitmap(loadAssetBitmap(appreciationTemplates.templates.get(i).image),appreciationTemplates.templates.get(i).angle,appreciationTemplates.templates.get(i).x,appreciationTemplates.templates.get(i).y,1050,1920,appreciationTemplates.templates.get(i).scale);
                        }
                    }
                }
                if(CertificateAssets.templateIndex == 2){
                    CompanyCyanTemplates companyCyanTemplates = new CompanyCyanTemplates();
                    for(int i = 0; i < companyCyanTemplates.templates.size();i++){
                        if(!companyCyanTemplates.templates.get(i).text.equals("")){
                            addPresetText(companyCyanTemplates.templates.get(i).text,companyCyanTemplates.templates.get(i).font,Color.parseColor(companyCyanTemplates.templates.get(i).color),companyCyanTemplates.templates.get(i).height,companyCyanTemplates.templates.get(i).width,companyCyanTemplates.templates.get(i).marginTop,companyCyanTemplates.templates.get(i).marginBottom,companyCyanTemplates.templates.get(i).marginLeft,companyCyanTemplates.templates.get(i).marginRight,1920,1020);
                        }
                        if(!companyCyanTemplates.templates.get(i).image.equals("")){

                        }
                    }
                }
            }
            // Award templates: index 0 places text and image stickers, while indexes 1 and 2 place
            // only the text of each item.
            if(CertificateAssets.category.equals("award"))
            {
                if(CertificateAssets.templateIndex == 0){
                    AwardTemplates awardTemplates = new AwardTemplates();
                    for(int i = 0; i < awardTemplates.templates.size();i++){
                        if(!awardTemplates.templates.get(i).text.equals("")){
                            addPresetText(awardTemplates.templates.get(i).text,awardTemplates.templates.get(i).font,Color.parseColor(awardTemplates.templates.get(i).color),awardTemplates.templates.get(i).height,awardTemplates.templates.get(i).width,awardTemplates.templates.get(i).marginTop,awardTemplates.templates.get(i).marginBottom,awardTemplates.templates.get(i).marginLeft,awardTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!awardTemplates.templates.get(i).image.equals("")){
                            addStickerFromBitmap(loadAssetBitmap(awardTemplates.templates.get(i).image),awardTemplates.templates.get(i).angle,awardTemplates.templates.get(i).x,awardTemplates.templates.get(i).y,1050,1920,awardTemplates.templates.get(i).scale);
                        }
                    }
                }
                if(CertificateAssets.templateIndex == 1){
                    TealTemplates tealTemplates = new TealTemplates();
                        // TealTemplates exposes its item list as a static field, so the loop reads
                        // it through the class rather than the instance built just above.
                        for(int i = 0; i < TealTemplates.templates.size();i++){
                        if(!TealTemplates.templates.get(i).text.equals("")){
                            addPresetText(TealTemplates.templates.get(i).text,TealTemplates.templates.get(i).font,Color.parseColor(TealTemplates.templates.get(i).color),TealTemplates.templates.get(i).height,TealTemplates.templates.get(i).width,TealTemplates.templates.get(i).marginTop,TealTemplates.templates.get(i).marginBottom,TealTemplates.templates.get(i).marginLeft,TealTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!TealTemplates.templates.get(i).image.equals("")){

                        }
                    }
                }
                if(CertificateAssets.templateIndex == 2){
                    NavyTemplates navyTemplates = new NavyTemplates();
                    for(int i = 0; i < NavyTemplates.templates.size();i++){
                        if(!NavyTemplates.templates.get(i).text.equals("")){
                            addPresetText(NavyTemplates.templates.get(i).text,NavyTemplates.templates.get(i).font,Color.parseColor(NavyTemplates.templates.get(i).color),NavyTemplates.templates.get(i).height,NavyTemplates.templates.get(i).width,NavyTemplates.templates.get(i).marginTop,NavyTemplates.templates.get(i).marginBottom,NavyTemplates.templates.get(i).marginLeft,NavyTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!NavyTemplates.templates.get(i).image.equals("")){

                        }
                    }
                }
            }
            // Company templates place both text and image stickers. CertificateTemplate classes
            // name their list certificateItems, while the other template classes call it
            // templates.
            if(CertificateAssets.category.equals("company"))
            {
                if(CertificateAssets.templateIndex == 0){
                    CompanyObjectTemplates companyObjectTemplates = new CompanyObjectTemplates();
                    for(int i = 0; i < CompanyObjectTemplates.templates.size();i++){
                        if(!CompanyObjectTemplates.templates.get(i).text.equals("")){
                            addPresetText(CompanyObjectTemplates.templates.get(i).text,CompanyObjectTemplates.templates.get(i).font,Color.parseColor(CompanyObjectTemplates.templates.get(i).color),CompanyObjectTemplates.templates.get(i).height,CompanyObjectTemplates.templates.get(i).width,CompanyObjectTemplates.templates.get(i).marginTop,CompanyObjectTemplates.templates.get(i).marginBottom,CompanyObjectTemplates.templates.get(i).marginLeft,CompanyObjectTemplates.templates.get(i).marginRight,1020,1020);
                        }
                        if(!CompanyObjectTemplates.templates.get(i).image.equals("")){
                            addStickerFromBitmap(loadAssetBitmap(CompanyObjectTemplates.templates.get(i).image),CompanyObjectTemplates.templates.get(i).angle,CompanyObjectTemplates.templates.get(i).x,CompanyObjectTemplates.templates.get(i).y,1050,1920,CompanyObjectTemplates.templates.get(i).scale);
                        }
                    }
                }
                if(CertificateAssets.templateIndex == 1){
                    CertificateTemplateCompanyWithObject companyWithObjectTemplates = new CertificateTemplateCompanyWithObject();
                    for(int i = 0; i < CertificateTemplateCompanyWithObject.certificateItems.size();i++){
                        if(!CertificateTemplateCompanyWithObject.certificateItems.get(i).text.equals("")){
                            addPresetText(CertificateTemplateCompanyWithObject.certificateItems.get(i).text,CertificateTemplateCompanyWithObject.certificateItems.get(i).font,Color.parseColor(CertificateTemplateCompanyWithObject.certificateItems.get(i).color),CertificateTemplateCompanyWithObject.certificateItems.get(i).height,CertificateTemplateCompanyWithObject.certificateItems.get(i).width,CertificateTemplateCompanyWithObject.certificateItems.get(i).marginTop,CertificateTemplateCompanyWithObject.certificateItems.get(i).marginBottom,CertificateTemplateCompanyWithObject.certificateItems.get(i).marginLeft,CertificateTemplateCompanyWithObject.certificateItems.get(i).marginRight,1020,1020);
                        }
                        if(!CertificateTemplateCompanyWithObject.certificateItems.get(i).image.equals("")){
                            addStickerFromBitmap(loadAssetBitmap(CertificateTemplateCompanyWithObject.certificateItems.get(i).image),CertificateTemplateCompanyWithObject.certificateItems.get(i).angle,CertificateTemplateCompanyWithObject.certificateItems.get(i).x,CertificateTemplateCompanyWithObject.certificateItems.get(i).y,1050,1920,CertificateTemplateCompanyWithObject.certificateItems.get(i).scale);
                        }
                    }
                }
            }
            // Course texts use a full-height 1920 container; the name-only template at index 1
            // places text only.
            if(CertificateAssets.category.equals("courses"))
            {
                if(CertificateAssets.templateIndex == 0){
                    CertificateTemplateCourse courseTemplates = new CertificateTemplateCourse();
                    for(int i = 0; i < CertificateTemplateCourse.certificateItems.size();i++){
                        if(!CertificateTemplateCourse.certificateItems.get(i).text.equals("")){
                            addPresetText(CertificateTemplateCourse.certificateItems.get(i).text,CertificateTemplateCourse.certificateItems.get(i).font,Color.parseColor(CertificateTemplateCourse.certificateItems.get(i).color),CertificateTemplateCourse.certificateItems.get(i).height,CertificateTemplateCourse.certificateItems.get(i).width,CertificateTemplateCourse.certificateItems.get(i).marginTop,CertificateTemplateCourse.certificateItems.get(i).marginBottom,CertificateTemplateCourse.certificateItems.get(i).marginLeft,CertificateTemplateCourse.certificateItems.get(i).marginRight,1920,1020);
                        }
                        if(!CertificateTemplateCourse.certificateItems.get(i).image.equals("")){
                            addStickerFromBitmap(loadAssetBitmap(CertificateTemplateCourse.certificateItems.get(i).image),CertificateTemplateCourse.certificateItems.get(i).angle,CertificateTemplateCourse.certificateItems.get(i).x,CertificateTemplateCourse.certificateItems.get(i).y,1050,1920,CertificateTemplateCourse.certificateItems.get(i).scale);
                        }
                    }
                }
                if(CertificateAssets.templateIndex == 1){
                    CertificateTemplateNameOnly nameOnlyTemplates = new CertificateTemplateNameOnly();
                    for(int i = 0; i < CertificateTemplateNameOnly.certificateItems.size();i++){
                        if(!CertificateTemplateNameOnly.certificateItems.get(i).text.equals("")){
                            addPresetText(CertificateTemplateNameOnly.certificateItems.get(i).text,CertificateTemplateNameOnly.certificateItems.get(i).font,Color.parseColor(CertificateTemplateNameOnly.certificateItems.get(i).color),CertificateTemplateNameOnly.certificateItems.get(i).height,CertificateTemplateNameOnly.certificateItems.get(i).width,CertificateTemplateNameOnly.certificateItems.get(i).marginTop,CertificateTemplateNameOnly.certificateItems.get(i).marginBottom,CertificateTemplateNameOnly.certificateItems.get(i).marginLeft,CertificateTemplateNameOnly.certificateItems.get(i).marginRight,1920,1020);
                        }
                        if(!CertificateTemplateNameOnly.certificateItems.get(i).image.equals("")){

                        }
                    }
                }
            }
            // Each helper checks category itself, so calling all three is harmless: only the one
            // matching the category adds items.
            loadParticipationTemplates();
            loadSchoolTemplates();
            loadSportTemplates();
        }
    }

    /**
     * Adds the participation template chosen by templateIndex, or nothing for other categories.
     * CertificateAssets.category must be non-null, since equals is called on it. Both templates
     * give text a full-height 1920 x 1020 container.
     */
    public void loadParticipationTemplates(){
        if( CertificateAssets.category.equals(( "participation" )) )
        {
            if( CertificateAssets.templateIndex == 0 ) {
                //participation proudly
                ProudPresentationTemplates proudPresentationTemplates = new ProudPresentationTemplates();
                for (int i = 0; i < proudPresentationTemplates.templates.size(); i++) {
                    if (!proudPresentationTemplates.templates.get(i).text.equals("")) {
                        addPresetText(proudPresentationTemplates.templates.get(i).text, proudPresentationTemplates.templates.get(i).font, Color.parseColor(proudPresentationTemplates.templates.get(i).color), proudPresentationTemplates.templates.get(i).height, proudPresentationTemplates.templates.get(i).width, proudPresentationTemplates.templates.get(i).marginTop, proudPresentationTemplates.templates.get(i).marginBottom, proudPresentationTemplates.templates.get(i).marginLeft, proudPresentationTemplates.templates.get(i).marginRight, 1920, 1020);
                    }
                    if (!proudPresentationTemplates.templates.get(i).image.equals("")) {

                    }
                }
            }
            if( CertificateAssets.templateIndex == 1 ) {
                CertificateTemplateYourName yourNameTemplates = new CertificateTemplateYourName();
                for (int i = 0; i < CertificateTemplateYourName.certificateItems.size(); i++) {
                    if (!CertificateTemplateYourName.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateYourName.certificateItems.get(i).text, CertificateTemplateYourName.certificateItems.get(i).font, Color.parseColor(CertificateTemplateYourName.certificateItems.get(i).color), CertificateTemplateYourName.certificateItems.get(i).height, CertificateTemplateYourName.certificateItems.get(i).width, CertificateTemplateYourName.certificateItems.get(i).marginTop, CertificateTemplateYourName.certificateItems.get(i).marginBottom, CertificateTemplateYourName.certificateItems.get(i).marginLeft, CertificateTemplateYourName.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateYourName.certificateItems.get(i).image.equals("")) {

                    }
                }
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled picker leaves the canvas and
     * CertificateAssets unchanged. Photos are only decoded and stored here; onResume, which runs
     * afterwards, places them.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {

        super.onActivityResult( requestCode, resultCode, data );

        if( resultCode == RESULT_OK ) {
            if(requestCode == bgRequestCode){

                // The background picker must return a "key" extra, since equals is called on it;
                // keys other than "fromGallery", "template" or "color" change nothing.
                if(data.getStringExtra("key").equals("fromGallery")){
                    bgImage.setVisibility(View.VISIBLE);
                    // The image location arrives as a string extra read with a null name and is
                    // parsed into a Uri shown in bgImage over the canvas.
                    bgImage.setImageURI(Uri.parse(data.getStringExtra(null)));
                }
                else{
                    if(data.getStringExtra("key").equals("template")){
                        bgImage.setVisibility(View.VISIBLE);
                        // A template background is loaded by Glide from the same string into
                        // bgImage.
                        Glide.with(context).load(data.getStringExtra(null)).into(bgImage);
                    }
                    else if(data.getStringExtra("key").equals("color")){
                        // A plain color hides any background image and paints the canvas with
                        // "JC", or the first rainbow color when that extra is absent.
                        bgImage.setVisibility(View.GONE);
                        bgColor = data.getIntExtra("JC", palette.context.getResources().getIntArray(R.array.rainbow)[0]);
                        certificateLayout.setBackgroundColor(bgColor);
                    }
                }
            }
            if( requestCode == galleryRequestCode ) {
                // Any exception while decoding is caught and leaves b null, so photo becomes null
                // and onResume adds no sticker.
                Uri selectedImageUri = data.getData();
                Bitmap b = null;
                try {
                    b = MediaStore.Images.Media.getBitmap(host.context.getContentResolver(), selectedImageUri);
                } catch (Exception e) { }

                CertificateAssets.photo = b;
            }

            if (requestCode == cameraRequestCode) {
                Bitmap b = null;
                try {
                    // The camera result carries no Uri of its own here; the image is read back
                    // from the static photoUri.
                    b = MediaStore.Images.Media.getBitmap(host.context.getContentResolver(), photoUri);
                } catch (Exception e) { }

                CertificateAssets.photo = b;
            }
        }

    }

    /**
     * Adds a text sticker for a template item. ResAssetHeight and ResAssetWidth size its container
     * against the 1920 x 1080 design, so ResAssetHeight 1920 gives the full screen height on any
     * device. The new text is left unselected and any current selection is cleared.
     */
    public void addPresetText(String text, String asset, int color, int height, int width, int marginTop, int marginBottom, int marginLeft, int marginRight, int ResAssetHeight, int ResAssetWidth){
        final TextStickerView tV = new TextStickerView(this, text);

        // Expand and close icons, the border drawable and a 24 dp control size, 66 pixels at
        // density 2.75.
        tV.initControls(R.mipmap.expand, R.mipmap.close, R.drawable.border_textview, dpToPx(24));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        tV.textView.setTextColor(color);
        RelativeLayout.LayoutParams slp;
        slp = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * ResAssetWidth / 1080, getResources().getDisplayMetrics().heightPixels * ResAssetHeight / 1920);

        // The text box inside the sticker gets its size and top and left offsets from the item
        // values as given, without screen scaling.
        tV.setTextBounds(width, height, marginTop, marginLeft);

        // The font file is loaded from assets/fonts/ under the item's font name.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/"+asset);

        tV.textView.setTypeface(tf);
        // Each preset text overwrites currentTypeface and textColor, so text typed later takes the
        // style of the last template text placed.
        currentTypeface = tf;
        textColor = color;

        certificateLayout.addView(tV, slp);
        // Selection is dropped, not moved to the new text: selectedSticker leaves edit mode and
        // any active text is deselected and cleared.
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        if (activeText != null) {
            activeText.deselect();
            activeText = null;
        }

    }

    /**
     * Same as addPresetText except that the container is centered in the canvas with
     * CENTER_IN_PARENT rather than placed at the top left.
     */
    public void addCenteredPresetText(String text, String asset, int color, int height, int width, int marginTop, int marginBottom, int marginLeft, int marginRight, int ResAssetHeight, int ResAssetWidth){
        final TextStickerView tV = new TextStickerView(this, text);

        tV.initControls(R.mipmap.expand, R.mipmap.close, R.drawable.border_textview, dpToPx(24));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        tV.textView.setTextColor(color);
        RelativeLayout.LayoutParams slp;
        slp = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * ResAssetWidth / 1080, getResources().getDisplayMetrics().heightPixels * ResAssetHeight / 1920);

        tV.setTextBounds(width, height, marginTop, marginLeft);
        slp.addRule(RelativeLayout.CENTER_IN_PARENT);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/"+asset);

        tV.textView.setTypeface(tf);
        currentTypeface = tf;
        textColor = color;

        certificateLayout.addView(tV, slp);
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        if (activeText != null) {
            activeText.deselect();
            activeText = null;
        }
    }
    /**
     * Adds a template image as an image sticker. ResAssetWidth and ResAssetHeight size the sticker
     * view against the 1080 x 1920 design and are also used to resize the whole canvas. The
     * sticker ends as selectedSticker without edit mode.
     */
    public final void addStickerFromBitmap( Bitmap bitmap,float angle, float x, float y, int ResAssetWidth, int ResAssetHeight, float scale) {

        final StickerView stickerView = new StickerView(this);

        stickerView.initSticker(Bitmap.createBitmap(bitmap),x,y,angle,scale);


        // The listener keeps stickers and the selection in step with what the user does to this
        // sticker; a tap does nothing here.
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                // Deleting removes the sticker both from the list and from the canvas.
                stickers.remove(stickerView);
                certificateLayout.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView view) {
                // Editing moves edit mode to this sticker and drops it from the previous one.
                if (selectedSticker != null)
                    selectedSticker.setInEdit(false);
                selectedSticker = view;
                view.setInEdit(true);
            }

            @Override
            public void onTap(StickerView view) {

            }

            @Override
            public void onBringToFront(StickerView view) {
                // Moves the sticker to the end of stickers if it isn't already last: [A, B, C]
                // with A brought forward becomes [B, C, A].
                int p = stickers.indexOf(view);
                if (p!=stickers.size()-1){
                    stickers.add( stickers.remove(p) );
                }
            }
        });
        // Callers pass width 1050 and height 1920, which gives a 1050 x 1920 pixel sticker view on
        // a 1080 x 1920 screen.
        RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * ResAssetWidth / 1080, getResources().getDisplayMetrics().heightPixels * ResAssetHeight / 1920);
        slp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        certificateLayout.addView(stickerView, slp);
        // The canvas is resized with the height value first, so callers passing (1050, 1920) set
        // it to 1920 x 1050 design units.
        layouter.setRelativeSizeWithMargins(certificateLayout, ResAssetHeight, ResAssetWidth, RelativeLayout.CENTER_HORIZONTAL,0,0,0,0);

        // The same angle and position given to initSticker are applied again once the view is in
        // the canvas.
        stickerView.applyTransform(angle,x,y);
        stickerView.setId(new Random().nextInt(100));
        stickers.add( stickerView );
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        selectedSticker = stickerView;
        stickerView.setInEdit(false);
    }

    /**
     * Adds the school template chosen by templateIndex. Indexes 0 and 1 place text and image
     * stickers; index 2 places only text. CertificateAssets.category must be non-null.
     */
    public void loadSchoolTemplates(){
        if(CertificateAssets.category.equals("school")){

            if( CertificateAssets.templateIndex == 0 ) {
                CertificateTemplateMultilineName multilineName = new CertificateTemplateMultilineName();
                for (int i = 0; i < CertificateTemplateMultilineName.certificateItems.size(); i++) {
                    if (!CertificateTemplateMultilineName.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateMultilineName.certificateItems.get(i).text, CertificateTemplateMultilineName.certificateItems.get(i).font, Color.parseColor(CertificateTemplateMultilineName.certificateItems.get(i).color), CertificateTemplateMultilineName.certificateItems.get(i).height, CertificateTemplateMultilineName.certificateItems.get(i).width, CertificateTemplateMultilineName.certificateItems.get(i).marginTop, CertificateTemplateMultilineName.certificateItems.get(i).marginBottom, CertificateTemplateMultilineName.certificateItems.get(i).marginLeft, CertificateTemplateMultilineName.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateMultilineName.certificateItems.get(i).image.equals("")) {
                        addStickerFromBitmap(loadAssetBitmap(CertificateTemplateMultilineName.certificateItems.get(i).image), CertificateTemplateMultilineName.certificateItems.get(i).angle, CertificateTemplateMultilineName.certificateItems.get(i).x, CertificateTemplateMultilineName.certificateItems.get(i).y, 1050, 1920, CertificateTemplateMultilineName.certificateItems.get(i).scale);
                    }
                }
            }
            if( CertificateAssets.templateIndex == 1 ) {
                CertificateTemplateGraduation graduation = new CertificateTemplateGraduation();
                for (int i = 0; i < CertificateTemplateGraduation.certificateItems.size(); i++) {
                    if (!CertificateTemplateGraduation.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateGraduation.certificateItems.get(i).text, CertificateTemplateGraduation.certificateItems.get(i).font, Color.parseColor(CertificateTemplateGraduation.certificateItems.get(i).color), CertificateTemplateGraduation.certificateItems.get(i).height, CertificateTemplateGraduation.certificateItems.get(i).width, CertificateTemplateGraduation.certificateItems.get(i).marginTop, CertificateTemplateGraduation.certificateItems.get(i).marginBottom, CertificateTemplateGraduation.certificateItems.get(i).marginLeft, CertificateTemplateGraduation.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateGraduation.certificateItems.get(i).image.equals("")) {
                        addStickerFromBitmap(loadAssetBitmap(CertificateTemplateGraduation.certificateItems.get(i).image), CertificateTemplateGraduation.certificateItems.get(i).angle, CertificateTemplateGraduation.certificateItems.get(i).x, CertificateTemplateGraduation.certificateItems.get(i).y, 1050, 1920, CertificateTemplateGraduation.certificateItems.get(i).scale);
                    }
                }
            }
            if( CertificateAssets.templateIndex == 2 ) {
                CertificateTemplateTeal tealTemplates = new CertificateTemplateTeal();
                for (int i = 0; i < CertificateTemplateTeal.certificateItems.size(); i++) {
                    if (!CertificateTemplateTeal.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateTeal.certificateItems.get(i).text, CertificateTemplateTeal.certificateItems.get(i).font, Color.parseColor(CertificateTemplateTeal.certificateItems.get(i).color), CertificateTemplateTeal.certificateItems.get(i).height, CertificateTemplateTeal.certificateItems.get(i).width, CertificateTemplateTeal.certificateItems.get(i).marginTop, CertificateTemplateTeal.certificateItems.get(i).marginBottom, CertificateTemplateTeal.certificateItems.get(i).marginLeft, CertificateTemplateTeal.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateTeal.certificateItems.get(i).image.equals("")) {

                    }
                }
            }
        }
    }

    /**
     * Adds the sport template chosen by templateIndex. Every index places text in a full-height
     * container, and only index 2 also places image stickers. CertificateAssets.category must be
     * non-null.
     */
    public void loadSportTemplates(){
        if(CertificateAssets.category.equals("sport")){

            if( CertificateAssets.templateIndex == 0 ) {
                CertificateTemplateGold gold = new CertificateTemplateGold();
                for (int i = 0; i < CertificateTemplateGold.certificateItems.size(); i++) {
                    if (!CertificateTemplateGold.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateGold.certificateItems.get(i).text, CertificateTemplateGold.certificateItems.get(i).font, Color.parseColor(CertificateTemplateGold.certificateItems.get(i).color), CertificateTemplateGold.certificateItems.get(i).height, CertificateTemplateGold.certificateItems.get(i).width, CertificateTemplateGold.certificateItems.get(i).marginTop, CertificateTemplateGold.certificateItems.get(i).marginBottom, CertificateTemplateGold.certificateItems.get(i).marginLeft, CertificateTemplateGold.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateGold.certificateItems.get(i).image.equals("")) {

                    }
                }
            }
            if( CertificateAssets.templateIndex == 1 ) {
                CertificateTemplateWhiteHeading whiteHeadingTemplates = new CertificateTemplateWhiteHeading();
                for (int i = 0; i < CertificateTemplateWhiteHeading.certificateItems.size(); i++) {
                    if (!CertificateTemplateWhiteHeading.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateWhiteHeading.certificateItems.get(i).text, CertificateTemplateWhiteHeading.certificateItems.get(i).font, Color.parseColor(CertificateTemplateWhiteHeading.certificateItems.get(i).color), CertificateTemplateWhiteHeading.certificateItems.get(i).height, CertificateTemplateWhiteHeading.certificateItems.get(i).width, CertificateTemplateWhiteHeading.certificateItems.get(i).marginTop, CertificateTemplateWhiteHeading.certificateItems.get(i).marginBottom, CertificateTemplateWhiteHeading.certificateItems.get(i).marginLeft, CertificateTemplateWhiteHeading.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateWhiteHeading.certificateItems.get(i).image.equals("")) {

                    }
                }
            }
            if( CertificateAssets.templateIndex == 2 ) {
                CertificateTemplateSport sportTemplates = new CertificateTemplateSport();
                for (int i = 0; i < CertificateTemplateSport.certificateItems.size(); i++) {
                    if (!CertificateTemplateSport.certificateItems.get(i).text.equals("")) {
                        addPresetText(CertificateTemplateSport.certificateItems.get(i).text, CertificateTemplateSport.certificateItems.get(i).font, Color.parseColor(CertificateTemplateSport.certificateItems.get(i).color), CertificateTemplateSport.certificateItems.get(i).height, CertificateTemplateSport.certificateItems.get(i).width, CertificateTemplateSport.certificateItems.get(i).marginTop, CertificateTemplateSport.certificateItems.get(i).marginBottom, CertificateTemplateSport.certificateItems.get(i).marginLeft, CertificateTemplateSport.certificateItems.get(i).marginRight, 1920, 1020);
                    }
                    if (!CertificateTemplateSport.certificateItems.get(i).image.equals("")) {
                        addStickerFromBitmap(loadAssetBitmap(CertificateTemplateSport.certificateItems.get(i).image), CertificateTemplateSport.certificateItems.get(i).angle, CertificateTemplateSport.certificateItems.get(i).x, CertificateTemplateSport.certificateItems.get(i).y, 1050, 1920, CertificateTemplateSport.certificateItems.get(i).scale);
                    }
                }
            }
        }
    }

    @Override
    public void onTapListener(View view) {
        // The tapped view must sit exactly two levels inside a TextStickerView, or the cast fails.
        final TextStickerView mTextArt = (TextStickerView) view.getParent().getParent();
        // Tapping the text that is already active changes nothing.
        if (mTextArt != activeText ) {
            activeText =  mTextArt;
            // The border and both icons are shown only when the expand icon is hidden, which marks
            // a deselected text.
            if (mTextArt.expandIcon.getVisibility() == View.GONE){
                mTextArt.textView.setBackgroundResource(R.drawable.border_textview);
                mTextArt.expandIcon.setVisibility(View.VISIBLE);
                mTextArt.closeIcon.setVisibility(View.VISIBLE);
            }
            // deselect every other text on the certificate
            new Runnable() {
                @Override
                public void run() {
                    int i = 0;
                    int size = certificateLayout.getChildCount();
                    for (i=0; i<size; i++){
                        if (certificateLayout.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) certificateLayout.getChildAt(i);
                            if (tv != activeText) {
                                tv.deselect();
                            }
                        }
                    }

                }
            }.run();
        }
    }

    /**
     * Turns typed text into a new text sticker that is neither selected nor made active. Its
     * container is 1020/1080 of screen width and 1500/1920 of height, the size of the canvas.
     */
    public void addPendingText(String text){
        final TextStickerView tV = new TextStickerView(this, text);

        tV.initControls(R.mipmap.expand, R.mipmap.close, R.drawable.border_textview, dpToPx(24));
        if(pendingParams != null){
            tV.setTextParams(pendingParams);
        }
        // Font and color are applied together and only when a preset text has set currentTypeface,
        // so textColor alone is never applied.
        if(currentTypeface != null)
        {
            tV.textView.setTypeface(currentTypeface);
            tV.textView.setTextColor(textColor);
        }
        RelativeLayout.LayoutParams slp;
        slp = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1020 / 1080, getResources().getDisplayMetrics().heightPixels * 1500 / 1920);

        certificateLayout.addView(tV, slp);
    }

    @Override
    public void onTextEdit() {
        // The active text is handed over through CertificateAssets.currentText for the edit tools.
        // With no active text the panel still opens.
        if( activeText != null )
        {
            CertificateAssets.currentText = activeText.getTextString();
        }
        // Opening the text panel always swaps it in for the lower bar, the same switch the newText
        // path in onResume makes.
        fragmentLayout.setVisibility(View.VISIBLE);
        lowerBg.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged() {

    }

    /**
     * Answers false whatever value is passed.
     */
    @Override
    public boolean onRemoveOthers(boolean removeOthers) {
        return false;
    }

    @Override
    public void onTextDelete() {
        // Only the active text can be deleted; with none active nothing happens.
        if (activeText != null) {
            certificateLayout.removeView(activeText);
            activeText = null;
        }
    }

    @Override
    public void onTextLayoutChanged(FrameLayout.LayoutParams p) {
    }

    @Override
    public void onTextSelected(TextStickerView mText) {
        // Records the selection without deselecting other texts; onTapListener is the path that
        // deselects them.
        activeText = mText;
    }

    /**
     * Moves the active text by changing its top margin: top 40 with i = -5 gives 35, a move up.
     * Only width, height and the four margins are carried into the new params.
     */
    public void shiftTextVertically( int i ){
        if(activeText != null)
        {
            FrameLayout.LayoutParams lp = activeText.getTextParams();
            int h = lp.height;
            int w = lp.width;
            int l = lp.leftMargin;
            int r = lp.rightMargin;
            int t = lp.topMargin+i;
            int b = lp.bottomMargin;

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( w, h );

            params.setMargins(l, t, r, b);
            activeText.setTextParams(params);
        }
    }

    /**
     * Moves the active text by changing its left margin: left 20 with i = 15 gives 35, a move
     * right. The other margins and the size are kept.
     */
    public void shiftTextHorizontally(int i){
        if(activeText != null)
        {
            FrameLayout.LayoutParams lp = activeText.getTextParams();
            int h = lp.height;
            int w = lp.width;
            int l = lp.leftMargin+i;
            int r = lp.rightMargin;
            int t = lp.topMargin;
            int b = lp.bottomMargin;

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( w, h );

            params.setMargins(l, t, r, b);
            activeText.setTextParams(params);
        }
    }

    /**
     * Rounds dp times screen density to whole pixels: 24 dp at density 2.75 gives 66.
     */
    public int dpToPx( final int dp ) {
        return Math.round( dp*( getApplicationContext().getResources().getDisplayMetrics().density ) );
    }
    /**
     * Returns null when the asset can't be opened, and also when BitmapFactory can't decode the
     * stream.
     */
    public Bitmap loadAssetBitmap( String fileName ) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try{
            inputStream = context.getAssets().open( fileName );
            bitmap = BitmapFactory.decodeStream( inputStream );
            inputStream.close();
        }catch( IOException e ) {
            e.toString();
        }
        return bitmap;
    }

    /**
     * The ad unit id comes from string resources, and ConsentForm.createAdRequest builds the
     * request.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId( getString( R.string.admob_fullscreen_id ) );
        interstitialAd.loadAd( app.consent.sdk.ConsentForm.createAdRequest( this ) );
    }

    /**
     * Both selections are cleared before the task starts, so onPreExecute captures the canvas in
     * its deselected state.
     */
    public void onClickDone(View v) {
        if( selectedSticker != null )
            selectedSticker.setInEdit( false );
        if( activeText != null )
        {
            activeText.deselect();
            activeText = null;
        }
        new SaveCertificateTask().execute();
    }

    /**
     * commit schedules the replacement; the new fragment appears once the fragment manager runs
     * the transaction, not during this call.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentLayoutBottom, fragment);
        transaction.commit();
    }

    // grows the active text's box: top and left margins shrink, right and bottom margins grow
    public void expandTextBounds(int top, int bottom, int left, int right) {
        FrameLayout.LayoutParams lp = activeText.getTextParams();
        int h = lp.height;
        // Width and height are copied unchanged and only the margins move: with left 30, top 50,
        // right 0, bottom 0 and every argument 10, the new margins are left 20, top 40, right 10
        // and bottom 10.
        int l = lp.leftMargin - left;
        int r = lp.rightMargin + right;
        int t = lp.topMargin - top;
        int b = lp.bottomMargin + bottom;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( lp.width, h );

        params.setMargins(l, t, r, b);
        activeText.setTextParams(params);
    }

    /**
     * Clearing extras means later resumes take the plain-color branch of onResume and no longer
     * add template items.
     */
    public void resetMainIcons() {
        extras = null;
        imageIcon.setImageResource(R.drawable.image);
        textIcon.setImageResource(R.drawable.text);
        stickerIcon.setImageResource(R.drawable.sticker);
        bgIcon.setImageResource(R.drawable.bg);
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
    }

    /**
     * Puts the default drawable back on all five text tool icons.
     */
    public void resetTextToolIcons() {
        editIcon.setImageResource(R.drawable.edit);
        opacityIcon.setImageResource(R.drawable.opacity);
        fontIcon.setImageResource(R.drawable.font);
        shadowIcon.setImageResource(R.drawable.shadow);
        colorIcon.setImageResource(R.drawable.color);
    }

    /**
     * Writes the canvas to a PNG in Main.folderPath, records the path and announces it to the
     * media scanner. The progress overlay is shown until onPostExecute, or onCancelled when the
     * file can't be written.
     */
    public class SaveCertificateTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Gives code that holds the task, such as the ShareAdListener set in onPostExecute, a
         * reference to the activity.
         */
        public final CertificateMaker activity = CertificateMaker.this;
        /** The canvas, drawn on the UI thread in onPreExecute and written in the background. */
        public Bitmap b;
        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The overlay is shown before the capture and stays until onPostExecute or onCancelled
            // hides it.
            progressLayout.setVisibility(View.VISIBLE);
            final View v = certificateLayout;

            v.setDrawingCacheEnabled( true );

            v.buildDrawingCache(true);
            // The drawing cache is copied before caching is turned off, because turning it off
            // discards the cache the bitmap came from.
            b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
        }

        @Override
        public Void doInBackground(Void... params) {
            // Only the file work and the broadcast run on the background thread; no view is
            // touched here.
            final ActivityHost host= CertificateMaker.this.host;

            String path = "";

            // Main.folderPath must be set, since it is logged and used as the output directory.
            Log.e("util", Main.folderPath);

            File dirs = new File(Main.folderPath);
            // mkdirs returns false when the directory already exists, and that result is not
            // needed.
            dirs.mkdirs();

            String name = host.context.getResources().getString(R.string.app_name);
            // The file name is the app name followed by milliseconds since boot, for example app
            // name plus 523400 and .png; the count restarts at each boot.
            long nowTime = SystemClock.uptimeMillis();
            File file = new File( dirs, name+nowTime+".png" );
            path = file.getPath();
            // An existing file with the same name is deleted so the new image replaces it rather
            // than being appended.
            if (file.exists()) file.delete();
            try{
                if( !file.exists() ) {
                    file.createNewFile();
                }
                FileOutputStream ostream = new FileOutputStream(file);
                // The quality value does not matter for PNG, which is lossless.
                b.compress( Bitmap.CompressFormat.PNG, 100, ostream );
                ostream.close();
                // The path is recorded only after a successful write.
                CertificateAssets.savedPath = path;
            } catch( Exception e ) {
                // Nothing was saved: no scan, and onCancelled runs in place of onPostExecute, so
                // the share screen does not open.
                cancel(false);
                return null;
            }
            // The media scanner broadcast lets gallery apps list the new file.
            Intent intent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE );
            File f = new File( path );
            Uri contentUri = Uri.fromFile( f );
            intent.setData( contentUri );
            host.context.sendBroadcast( intent );

            return null;
        }

        /**
         * With a loaded ad the overlay stays up and ShareAdListener, given this task, handles what
         * follows. Without one the overlay is hidden, the editor finishes and the share screen
         * opens.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void param) {
            super.onPostExecute(param);
            if (interstitialAd.isLoaded())
            {
                interstitialAd.setAdListener(new ShareAdListener(this));
                interstitialAd.show();
            } else
            {
                progressLayout.setVisibility(View.GONE);
                finish();
                startActivity(new Intent(context,Share.class));
            }
        }

        /**
         * Only the overlay is hidden; the editor stays open with its content, so saving can be
         * tried again.
         */
        @Override
        public void onCancelled(Void param) {
            super.onCancelled(param);
            progressLayout.setVisibility(View.GONE);
        }
    }
}
