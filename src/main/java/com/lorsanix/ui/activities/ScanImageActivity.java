/*
 * Lets the user pick or shoot a square-cropped image, runs on-device Latin text recognition on it,
 * sends the recognized text to the address view model as a geocoding search, and lists the matches
 * for selection. onCreate binds the layout and checks permissions; a granted permission opens the
 * picker, and its result flows through recognizeText, onTextRecognized, loadAddresses and
 * setupAddressList. The binding, adapter and toolbar tick icon are fields shared by every stage.
 * The chosen address goes back to the caller through returnSelectedAddress, from the tick icon or
 * a confirmed back prompt.
 */
package com.lorsanix.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.sysator.imagepicker.ImagePicker;
import com.github.sysator.imagepicker.constant.ImageProvider;
import com.google.android.material.snackbar.Snackbar;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.databinding.RouteStopAddressBinding;
import com.lorsanix.databinding.SelectionListBinding;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import upper.route.planner.navigation.routing.app.R;

/**
 * Steps
 * 1. The screen is being Displayed
 * 2. Select Image
 * 3. Submit & text recognised
 * 4. Display addresses found in the recognised text
 */

public final class ScanImageActivity extends BaseActivity {

    /**
     * Layout returned by getLayoutResId and inflated through data binding in onCreate.
     */
    private final int layoutId = R.layout.activity_scan_image;
    /**
     * Rebuilt for each address lookup result and null until the first list arrives, so every
     * reader checks it for null.
     */
    private BindingRecyclerAdapter addressAdapter;
    /**
     * Read from the launch extras and forwarded to each geocode lookup; stays null, with a
     * duration of 0, when the activity starts without extras.
     */
    private String routeId;
    private Long routeStopDuration = 0L;
    /**
     * Filled lazily by getViewModel; read it through that method rather than this field.
     */
    private AddressViewModel viewModel$delegate;
    /**
     * Set from the picker result and cleared by the reset icon.
     */
    private File imageFile;
    private String imagePath;
    private final ActivityResultLauncher<Intent> imagePickerLauncher;
    private SelectionListBinding binding;
    /**
     * Toolbar tick icon that submits the selection; set only once the toolbar callback runs, and
     * hidden until a lookup returns a list.
     */
    private AppCompatImageView toolbarImageView;
    /**
     * Radio button last tapped in a list of several rows, kept so it can be unchecked when another
     * row's radio is tapped.
     */
    private RadioButton selectedRadio;

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; registering
     * later throws.
     */
    public ScanImageActivity() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            // Only a successful pick is handled; a cancelled picker leaves the screen unchanged.
            if (resultCode == Activity.RESULT_OK) {
                Intent data = result.getData();
                Uri fileUri = data != null ? data.getData() : null;
                // A RESULT_OK without a data URI throws here instead of showing an empty image.
                Uri uri = Objects.requireNonNull(fileUri);
                binding.ivIconOne.setImageURI(uri);
                InputUtils.hide(binding.actionText);
                InputUtils.show(binding.ivIconTwo);
                imageFile = ImagePicker.Companion.getFile(result.getData());
                imagePath = ImagePicker.Companion.getFilePath(result.getData());
                // The preview and icons are switched first, so the screen shows the new image
                // while recognition runs asynchronously.
                recognizeText(uri);
            }
        });
        imagePickerLauncher = launcher;
    }

    /**
     * Returns the first row flagged selected to the caller as a serializable extra, logs an
     * analytics event carrying its route and stop ids, and finishes with RESULT_OK. With no
     * adapter or an empty list it does nothing. With a non-empty list and no selection it shows an
     * error toast and keeps the screen open.
     */
    private final void returnSelectedAddress() {
        Object found = null;
        Boolean hasItems = null;
        List<Object> items = addressAdapter != null ? addressAdapter.getItems() : null;

        if (items != null) {
            hasItems = Boolean.valueOf(!items.isEmpty());
        }
        if (hasItems != null ? hasItems.booleanValue() : false) {
            for (Object item : items) {
                RouteStopAddressMaster masterData = (RouteStopAddressMaster) item;
                // Null entries are skipped instead of throwing.
                if ((masterData != null ? masterData.isSelected() : false)) {
                    found = item;
                    break;
                }
            }
            RouteStopAddressMaster selectedAddress = (RouteStopAddressMaster) found;
            if (selectedAddress != null) {
                AppLog.INSTANCE.logError("list selected " + ExtensionsKt.toJsonString(selectedAddress));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("route_stop_address_master", selectedAddress);

                AnalyticsEventEnum screenEvent = AnalyticsEventEnum.EXTRACTED_ADDRESS_DONE_BUTTON_CLICKED;
                HashMap param = ExtensionsKt.createAnalyticsMap("Extracted Address", null);
                param.put("route_id", selectedAddress.getV_route_id());
                param.put("stop_id", selectedAddress.getId());
                BaseActivity.addAnalyticalEventDefaults(this, screenEvent, false, param, false, false, 26, null);
                intent.putExtras(bundle);
                // The result is set before finish so that the caller receives this intent.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ExtensionsKt.showToast(this, getResources().getString(R.string.msg_select_address_error), false, true, false);
            }
        }
    }

    /**
     * Wires up the preview area: the image and the action text both open the picker, and the clear
     * icon resets the screen to its empty state.
     */
    private final void setupClickListeners() {
        binding.ivIconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Resetting drops the picked file references and empties the current result list
                // in place, then notifies the adapter so the list redraws empty.
                InputUtils.hide(binding.emptyText);
                InputUtils.hide(binding.ivIconTwo);
                InputUtils.show(binding.actionText);
                ExtensionsKt.setImageResourceSafe(binding.ivIconOne, R.drawable.ic_photo);

                imageFile = null;
                imagePath = null;

                if (addressAdapter != null) {
                    List<Object> items = addressAdapter.getItems();
                    if (items != null) {
                        items.clear();
                    }
                }
                if (addressAdapter != null) {
                    addressAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                launchImagePicker();
            }
        });
        binding.ivIconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v2) {
                launchImagePicker();
            }
        });
    }

    /**
     * Passes the bound divider view to the inherited toolbar setup only if it is a Toolbar, null
     * otherwise, and customises the view handed to the callback.
     */
    private final void setupToolbar() {
        View toolbarView = binding.divider;
        setupToolbar(toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null, true, R.layout.toolbar_with_imageview, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                initToolbarView(view);
                return Unit.INSTANCE;
            }

            public final void initToolbarView(View it) {
                // The callback view may be null, so every lookup on it is guarded and
                // toolbarImageView can stay null.
                TextView tvTitle = it != null ? (TextView) it.findViewById(R.id.txt_title) : null;
                if (tvTitle != null) {
                    tvTitle.setText(getString(R.string.lbl_scan_image));
                }
                toolbarImageView = it != null ? (AppCompatImageView) it.findViewById(R.id.iv_first) : null;

                if (toolbarImageView != null) {
                    ExtensionsKt.setImageResourceSafe(toolbarImageView, R.drawable.ic_check_tick);
                }
                if (toolbarImageView != null) {
                    // The tick starts hidden; loadAddresses reveals it once a result list arrives,
                    // and the no-result paths hide it again.
                    InputUtils.hide(toolbarImageView);
                }
                if (toolbarImageView != null) {
                    toolbarImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            returnSelectedAddress();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a fresh adapter for each result list, installs it with a vertical layout, and hides
     * the progress bar. The create callback adds tap handlers to the check icon and the row once
     * per view holder. The bind callback adds the radio handler again on every bind. All of these
     * handlers set the selected flags that returnSelectedAddress and onBackPressed later read.
     */
    private final void setupAddressList(List<RouteStopAddressMaster> addresses) {
        addressAdapter = new BindingRecyclerAdapter.Builder(new ArrayList<>())
                .setLayoutId(R.layout.item_image_address_stop)
                .setCreateCallback(new Function2<BindingRecyclerAdapter.ViewHolder, BindingRecyclerAdapter, Unit>() {
                    public void bindItem(BindingRecyclerAdapter.ViewHolder holder, BindingRecyclerAdapter adapter) {
                        ViewDataBinding viewBinding = holder.getBinding();
                        RouteStopAddressBinding binding = viewBinding instanceof RouteStopAddressBinding ? (RouteStopAddressBinding) viewBinding : null;
                        if (binding != null) {
                            ImageView checkIcon = binding.ivSelected;
                            if (checkIcon != null) {
                                checkIcon.setOnClickListener(v -> {
                                    // The position is read at tap time, not when the holder is
                                    // created, so a recycled holder acts on its current item; a
                                    // negative position means the holder has no current item and
                                    // the tap is ignored.
                                    if (holder.getAdapterPosition() >= 0) {
                                        List<Object> items = adapter.getItems();
                                        Object item = adapter.getItems().get(holder.getAdapterPosition());
                                        RouteStopAddressMaster model = item instanceof RouteStopAddressMaster ? (RouteStopAddressMaster) item : null;
                                        // The tapped item's flag is toggled and every other item's
                                        // flag is cleared, so tapping A and then B leaves only B
                                        // selected, and tapping B again leaves none.
                                        for (Object obj : items) {
                                            RouteStopAddressMaster checkedData = (RouteStopAddressMaster) obj;
                                            if (Objects.equals(checkedData, model)) {
                                                new Function1<Boolean, Unit>() {
                                                    public void invoke(boolean isSelected) {
                                                        model.setSelected(isSelected);
                                                        adapter.notifyItemChanged(holder.getAdapterPosition());
                                                    }

                                                    @Override
                                                    public Unit invoke(Boolean selected) {
                                                        invoke(selected.booleanValue());
                                                        return Unit.INSTANCE;
                                                    }
                                                }.invoke(!model.isSelected());
                                            } else {
                                                checkedData.setSelected(false);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                        if (binding != null) {
                            View rootView = binding.getRoot();
                            if (rootView != null) {
                                rootView.setOnClickListener(v -> {
                                    // Same toggle as the check icon, so a tap anywhere on the row
                                    // selects or deselects it.
                                    if (holder.getAdapterPosition() < 0) return;
                                    List<Object> items = adapter.getItems();
                                    Object item = adapter.getItems().get(holder.getAdapterPosition());
                                    RouteStopAddressMaster model = item instanceof RouteStopAddressMaster ? (RouteStopAddressMaster) item : null;
                                    for (Object obj : items) {
                                        RouteStopAddressMaster checkedData = (RouteStopAddressMaster) obj;
                                        if (Objects.equals(checkedData, model)) {
                                            new Function1<Boolean, Unit>() {
                                                public void invoke(boolean isSelected) {
                                                    model.setSelected(isSelected);
                                                    adapter.notifyItemChanged(holder.getAdapterPosition());
                                                }

                                                @Override
                                                public Unit invoke(Boolean selected) {
                                                    invoke(selected.booleanValue());
                                                    return Unit.INSTANCE;
                                                }
                                            }.invoke(!model.isSelected());
                                        } else {
                                            checkedData.setSelected(false);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public Unit invoke(BindingRecyclerAdapter.ViewHolder holder, BindingRecyclerAdapter adapter) {
                        bindItem(holder, adapter);
                        return Unit.INSTANCE;
                    }
                })
                .setBindCallback(new Function3<BindingRecyclerAdapter.ViewHolder, Integer, BindingRecyclerAdapter, Unit>() {
                    // Runs on every bind, so the radio listener is replaced each time and captures
                    // this bind's position and item list.
                    public void bindRow(BindingRecyclerAdapter.ViewHolder holder, int position, BindingRecyclerAdapter adapter) {
                        ViewDataBinding viewBinding = holder.getBinding();
                        RouteStopAddressBinding binding = viewBinding instanceof RouteStopAddressBinding ? (RouteStopAddressBinding) viewBinding : null;

                        List<Object> items = adapter.getItems();
                        if (binding != null) {
                            RadioButton selectRadio = binding.radioSelect;
                            if (selectRadio != null) {
                                selectRadio.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        // With several rows, the tapped radio first unchecks the
                                        // last tapped radio and clears every item's flag, then
                                        // this row is marked from its checked state. For example,
                                        // with rows A and B, tapping A and then B unchecks A's
                                        // radio, clears both flags, then sets B. On the first tap
                                        // there is no previous radio, so nothing is cleared.
                                        if (items.size() > 1) {
                                            if (selectedRadio != null) {
                                                if (selectedRadio != null) {
                                                    selectedRadio.setChecked(false);
                                                }
                                                for (Object obj : items) {
                                                    ((RouteStopAddressMaster) obj).setSelected(false);
                                                }
                                            }
                                            selectedRadio = binding.radioSelect;
                                        } else {
                                            // A lone row toggles the view's selected state and
                                            // mirrors it into checked, so repeated taps alternate
                                            // between selected and cleared.
                                            binding.radioSelect.setSelected(!binding.radioSelect.isSelected());
                                            binding.radioSelect.setChecked(binding.radioSelect.isSelected());
                                        }
                                        ((RouteStopAddressMaster) items.get(position)).setSelected(binding.radioSelect.isChecked());
                                    }
                                });
                            }
                        }

                        // Data is bound only while the holder has a valid adapter position.
                        if (holder.getAdapterPosition() >= 0) {
                            List<Object> obj = adapter.getItems();
                            Object result = obj.get(holder.getAdapterPosition());
                            // bind the address and its position to the row layout
                            if (result instanceof RouteStopAddressMaster) {
                                holder.getBinding().setVariable(24, (RouteStopAddressMaster) result);
                            } else {
                                holder.getBinding().setVariable(24, null);
                            }
                            holder.getBinding().setVariable(19, Integer.valueOf(holder.getAdapterPosition()));
                        }
                    }

                    @Override
                    public Unit invoke(BindingRecyclerAdapter.ViewHolder holder, Integer integer, BindingRecyclerAdapter adapter) {
                        bindRow(holder, integer.intValue(), adapter);
                        return Unit.INSTANCE;
                    }
                })
                .build();

        if (addressAdapter != null) {
            addressAdapter.replaceItems(addresses);
        }
        // Both the adapter and the layout manager are replaced on each lookup, so a new image
        // discards the old rows together with their selection.
        binding.recyclerView.setAdapter(addressAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        InputUtils.hide(binding.progressBar);
    }

    /**
     * On API 33 and up only CAMERA is requested. Below that, WRITE_EXTERNAL_STORAGE and CAMERA are
     * requested together when either is missing; otherwise the picker opens at once.
     */
    private final void checkCameraPermission() {
        // 0 here and below is PackageManager.PERMISSION_GRANTED, so a non-zero value means the
        // permission is missing.
        int isGranted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");

        if (Build.VERSION.SDK_INT >= 33) {
            if (isGranted != 0) {
                // onRequestPermissionsResult branches on API level rather than on the request
                // code, so 101 and 214 are handled alike.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 101);
            } else {
                launchImagePicker();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || isGranted != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 214);
            } else {
                launchImagePicker();
            }
        }
    }

    /**
     * Offers camera or gallery, crops to a 1:1 aspect and caps the result at 680 by 680 pixels.
     * The library hands back the intent through createIntentFromDialog, and the activity's
     * launcher starts it so that the result reaches the constructor callback.
     */
    private final void launchImagePicker() {
        ImagePicker.Companion.with(this)
                .provider(ImageProvider.BOTH).crop(1.0f, 1.0f).maxResultSize(680, 680, false)
                .createIntentFromDialog(new Function1<Intent, Unit>() {
                    @Override
                    public Unit invoke(Intent intent) {
                        imagePickerLauncher.launch(intent);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Created on first use; a ViewModelProvider bound to this activity returns the same instance
     * across configuration changes.
     */
    private final AddressViewModel getViewModel() {
        if (viewModel$delegate == null) {
            viewModel$delegate = new ViewModelProvider(this).get(AddressViewModel.class);
        }
        return viewModel$delegate;
    }

    private final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Missing keys fall back to an empty route id and a duration of zero.
            this.routeId = extras.getString("route_id", "");
            this.routeStopDuration = extras.getLong("routeStopDuration", 0L);
        }
    }

    /**
     * Skips null or empty text without touching the UI. Otherwise it flags loading on the view
     * model and starts a geocode search with the route id, duration and text. The callback shows
     * the list and the tick icon for any non-null list, even an empty one, and shows the no-data
     * state for null.
     */
    private final void loadAddresses(String searchKeyword) {
        if (!(searchKeyword != null && searchKeyword.length() > 0)) {
            return;
        }
        getViewModel().getLoading().postValue(Boolean.TRUE);
        AddressViewModel.fetchGeocodeResults$default(getViewModel(), routeId, routeStopDuration, null, searchKeyword, new Function1<List<RouteStopAddressMaster>, Unit>() {
            @Override
            public Unit invoke(List<RouteStopAddressMaster> list) {
                if (list != null) {
                    InputUtils.hide(binding.emptyText);
                    // The progress bar shown here is hidden again at the end of setupAddressList.
                    InputUtils.show(binding.progressBar);
                    if (toolbarImageView != null) {
                        InputUtils.show(toolbarImageView);
                    }
                    setupAddressList(list);
                } else {
                    InputUtils.hide(binding.progressBar);
                    InputUtils.show(binding.emptyText);

                    if (toolbarImageView != null) {
                        InputUtils.hide(toolbarImageView);
                    }
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    /**
     * A new Latin-script recognizer is created for each image and closed when it is done. If the
     * file cannot be opened or recognition fails, the no-data state is shown.
     */
    private final void recognizeText(Uri imageUri) {
        final TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        try {
            InputImage image = InputImage.fromFilePath(this, imageUri);
            // The complete listener fires after success or failure, so the recognizer is closed on
            // both paths; the IOException path closes it by hand because no task was started.
            recognizer.process(image).addOnSuccessListener(this::onTextRecognized).addOnFailureListener(e -> {
                // a failed recognition shows the no-data state
                showNoResult();
            }).addOnCompleteListener(task -> recognizer.close());
        } catch (IOException e) {
            e.printStackTrace();
            recognizer.close();
            showNoResult();
        }
    }

    /**
     * Shared no-result state: hides the progress bar and the tick icon and shows the empty
     * message.
     */
    private void showNoResult() {
        InputUtils.hide(binding.progressBar);
        InputUtils.show(binding.emptyText);
        if (toolbarImageView != null) {
            InputUtils.hide(toolbarImageView);
        }
    }

    /**
     * Sends the whole recognized text as one search keyword; an image with no text goes straight
     * to the no-data state without a lookup.
     */
    private final void onTextRecognized(Text result) {
        String resultText = result.getText();
        for (Text.TextBlock block : result.getTextBlocks()) {
            String blockText = block.getText();
            block.getCornerPoints();
            block.getBoundingBox();
            for (Text.Line line : block.getLines()) {
                String lineText = line.getText();
                line.getCornerPoints();
                line.getBoundingBox();
                for (Text.Element element : line.getElements()) {
                    String elementText = element.getText();
                    element.getCornerPoints();
                    element.getBoundingBox();
                }
            }
        }
        AppLog.INSTANCE.logError("resultText " + resultText);
        if (resultText.length() == 0) {
            InputUtils.hide(binding.progressBar);
            InputUtils.show(binding.emptyText);
            if (toolbarImageView != null) {
                InputUtils.hide(toolbarImageView);
            }
            return;
        }
        loadAddresses(resultText);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read first because every later lookup forwards routeId and routeStopDuration.
        readIntentExtras();
        setupToolbar();
        setupClickListeners();
    }

    /**
     * While any row is selected, back asks whether to keep the choice: confirming returns the
     * address as the tick icon does, and declining leaves with the normal back behaviour. With no
     * adapter, no items or no selection, the activity just goes back.
     */
    @Override
    public void onBackPressed() {
        List<Object> items = addressAdapter != null ? addressAdapter.getItems() : null;

        Boolean hasItems = null;
        if (items != null) {
            hasItems = !items.isEmpty();
        }
        RouteStopAddressMaster firstSelected = null;
        if (hasItems != null ? hasItems.booleanValue() : false) {
            Object found = null;
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                RouteStopAddressMaster routeData = (RouteStopAddressMaster) next;
                if (routeData != null ? routeData.isSelected() : false) {
                    found = next;
                    break;
                }
            }
            firstSelected = (RouteStopAddressMaster) found;
            if (firstSelected != null) {
                DialogUtils.INSTANCE.showBackExitPrompt(this, R.string.msg_back_addresses, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isConfirmed) {
                        if (isConfirmed) {
                            returnSelectedAddress();
                        } else {
                            // The qualified super call skips this override, so declining does not
                            // prompt again.
                            ScanImageActivity.super.onBackPressed();
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field must be set before the permission check, because a granted permission
        // opens the picker, whose result writes into the binding.
        SelectionListBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        this.binding = binding;
        checkCameraPermission();
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.EXTRACTED_ADDRESS_SCREEN_OPENED, false, null, false, false, 30, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it shows the same keep-selection
        // prompt.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isEmpty = true;
        if (Build.VERSION.SDK_INT >= 33) {
            if (grantResults.length != 0)
                isEmpty = false;
            if (!isEmpty && grantResults[0] == 0) {
                launchImagePicker();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    ViewGroup view = getContentContainer();
                    // Without a content container no snackbar can be shown, and the denial gets no
                    // response.
                    if (view == null) return;
                    String message = getString(R.string.dialog_msg_camera_snake);
                    ExtensionsKt.showSnackbar(view, message, -2, new Function1<Snackbar, Unit>() {
                        @Override
                        public Unit invoke(Snackbar snackbar) {
                            ExtensionsKt.setSnackbarAction(snackbar, R.string.btn_ok, null, new CameraPermissionAction(ScanImageActivity.this));
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    DialogUtils.INSTANCE.showConfirmation(this, 0, R.string.dialog_msg_camera_desc, 0, 0, null, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isConfirmed) {
                            if (isConfirmed) {
                                String packageName = getPackageName();
                                // Opens this app's system settings page, where the user can grant
                                // the permission by hand.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
                                startActivityForResult(intent, 214);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        } else {
            if (grantResults.length != 0)
                isEmpty = false;
            // Below API 33, storage and camera were requested together, so the first and last
            // entries cover both and both must be granted; results of granted then denied still
            // land in the denial branch.
            if (!isEmpty && grantResults[0] == 0 && grantResults[grantResults.length - 1] == 0) {
                launchImagePicker();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ViewGroup view = getContentContainer();
                    if (view == null) return;
                    String message = getString(R.string.dialog_msg_write_data_snake);
                    ExtensionsKt.showSnackbar(view, message, -2, new Function1<Snackbar, Unit>() {
                        @Override
                        public Unit invoke(Snackbar snackbar) {
                            ExtensionsKt.setSnackbarAction(snackbar, R.string.btn_ok, null, new StoragePermissionAction(ScanImageActivity.this));
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    DialogUtils.INSTANCE.showConfirmation(this, 0, R.string.dialog_msg_write_data_desc, 0, 0, null, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isConfirmed) {
                            if (isConfirmed) {
                                String packageName = getPackageName();
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
                                startActivityForResult(intent, 214);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }
}
