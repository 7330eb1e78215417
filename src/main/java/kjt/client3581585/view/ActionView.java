/*
 * Server-defined form screen. The constructor builds a request, a loading dialog and an ActionTask
 * and registers the view for activity results and state saving. It then either renders a given
 * result at once or starts the task on a new thread. setResult and applyResult let a reply come
 * back, and applyResult posts FormRenderRunnable so render rebuilds the views on the UI thread.
 * submit turns the fields into an '&'-joined string and reruns the same task with type SUBMIT.
 * Camera and file picks arrive through handleActivityResult, and a result kept before the first
 * render is replayed at its end.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ImageClickListener;
import unnamed.ActionCallbackImpl;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.ActionRequest;
import unnamed.ActionResponse;
import unnamed.ActionTask;
import unnamed.ActivityResultListener;
import unnamed.ButtonLayout;
import unnamed.CameraCaptureClickListener;
import unnamed.CatalogCheckListener;
import unnamed.CheckBoxLayout;
import unnamed.ClearClickListener;
import unnamed.ClearImageClickListener;
import unnamed.DialogItemClickListener;
import unnamed.FileListClickListener;
import unnamed.FormField;
import unnamed.FormRenderRunnable;
import unnamed.FormStateSaver;
import unnamed.FormSubmitClickListener;
import unnamed.IdleEditorActionListener;
import unnamed.ImageHolder;
import unnamed.InputLayout;
import unnamed.FormFieldDefinition;
import unnamed.LengthTextWatcher;
import unnamed.LoadingDialog;
import unnamed.QuietEditorActionListener;
import unnamed.Section;
import unnamed.SectionRowClickListener;
import unnamed.SelectClickListener;
import unnamed.SilentEditorActionListener;
import unnamed.SpinnerItemSelectedListener;
import unnamed.SpinnerOption;
import unnamed.StringPair;
import unnamed.WebpageShareTask;

/**
 * A form that the server defines: its fields (text, number, message with an attached file,
 * drop-downs, check boxes, a camera picture) are loaded, filled in and sent back. A finished
 * reply shows its message and the sections of its result; an unfinished one offers its next step.
 * Given a result (a share's), it shows that result alone.
 */
public class ActionView extends ScrollView {
	/**
	 * The activity's handler; applyResult posts through it to reach the UI thread.
	 */
	public Handler handler;
	private BaseActivity activity;
	private ActionItem actionItem;
	private ActionRequest request;
	private ActionResponse response;
	private LoadingDialog progressDialog;
	private ActionTask loadTask;
	/**
	 * True from the start when a shown result is given; helpers change it through setFinished.
	 */
	private Boolean finished = Boolean.valueOf(false);
	private LinearLayout content;
	/**
	 * Rebuilt by each render from the select, message and plain text fields in screen order;
	 * submit reads the values from their input views.
	 */
	private ArrayList<FormField> formFields = new ArrayList<FormField>();
	/**
	 * One name/value pair per check field, starting with an empty value; submit sends each pair as
	 * name=value.
	 */
	private ArrayList<StringPair> checkedValues = new ArrayList<StringPair>();
	/**
	 * The image field's definition, set by render; submit sends the camera file under its name.
	 */
	private FormFieldDefinition imageField;
	/**
	 * Null until render meets an image field, so a camera result before then is not shown.
	 */
	private ImageHolder imageHolder;
	/**
	 * The camera picture's file, sent by submit as its last path segment.
	 */
	private Uri selectedImageUri;
	/**
	 * The message field's file button and icon, which a file pick swaps; both stay null without a
	 * message field.
	 */
	private View addImageView;
	private View imagePreview;
	/**
	 * The attached file from the file list, sent by submit under the name File.
	 */
	private Uri imageUri;
	/**
	 * A result kept for replay at the end of render. Its codes and data come through the static
	 * setters.
	 */
	private boolean hasPendingResult;
	private int pendingRequestCode;
	private int pendingResultCode;
	private Intent pendingData;

	public ActionView(BaseActivity activity, ActionItem item, Section shown) {
		super(activity);
		this.activity = activity;
		this.actionItem = item;
		handler = activity.handler;
		content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		addView(content);
		request = new ActionRequest(item);
		progressDialog = LoadingDialog.create(activity);
		loadTask = new ActionTask(this);
		// resultCallback is a single field of the activity, so a later view on the same activity
		// replaces this one.
		activity.resultCallback = new ActivityResultListener(this);
		activity.setStateSaver(new FormStateSaver(this));
		// A shown result needs no fetch: the view renders it at once and counts as finished.
		if (shown != null) {
			response = new ActionResponse(shown);
			finished = Boolean.valueOf(true);
			render();
			// A share to WeChat (1: a chat, 2: the timeline) sends the shared page there too.
			int shareType = activity.getIntent().getIntExtra("ShareType", 0);
			if ((shareType == 1 || shareType == 2) && shown.action != null) {
				// The last argument is true only for the timeline (ShareType 2).
				new WebpageShareTask(shown.action.iconUrl, shown.action.url, shown.text, shown.title, shareType == 2).execute();
			}
		} else {
			// Otherwise the first load runs loadTask on a new thread while the dialog shows.
			progressDialog.show();
			new Thread(loadTask).start();
		}
	}

	/**
	 * Static accessors let the helper classes reach the private state; each setter returns the
	 * value it stores.
	 */
	public static BaseActivity getActivity(ActionView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(ActionView view) {
		return view.actionItem;
	}

	public static ActionRequest getRequest(ActionView view) {
		return view.request;
	}

	public static ActionResponse getResponse(ActionView view) {
		return view.response;
	}

	public static ActionResponse setResult(ActionView view, ActionResponse response) {
		view.response = response;
		return response;
	}

	public static LoadingDialog getProgressDialog(ActionView view) {
		return view.progressDialog;
	}

	public static ActionTask getLoadTask(ActionView view) {
		return view.loadTask;
	}

	public static Boolean setFinished(ActionView view, Boolean finished) {
		view.finished = finished;
		return finished;
	}

	public static boolean isFinished(ActionView view) {
		return view.finished.booleanValue();
	}

	public static ArrayList<FormField> getFormFields(ActionView view) {
		return view.formFields;
	}

	public static ArrayList<StringPair> getCheckedValues(ActionView view) {
		return view.checkedValues;
	}

	public static ImageHolder getImageHolder(ActionView view) {
		return view.imageHolder;
	}

	public static Uri setSelectedImageUri(ActionView view, Uri uri) {
		view.selectedImageUri = uri;
		return uri;
	}

	public static View getAddImageView(ActionView view) {
		return view.addImageView;
	}

	public static View getImagePreview(ActionView view) {
		return view.imagePreview;
	}

	public static Uri setImageUri(ActionView view, Uri uri) {
		view.imageUri = uri;
		return uri;
	}

	public static boolean hasPendingResult(ActionView view) {
		return view.hasPendingResult;
	}

	public static boolean setHasPendingResult(ActionView view, boolean hasPendingResult) {
		view.hasPendingResult = hasPendingResult;
		return hasPendingResult;
	}

	public static int setPendingRequestCode(ActionView view, int requestCode) {
		view.pendingRequestCode = requestCode;
		return requestCode;
	}

	public static int setPendingResultCode(ActionView view, int resultCode) {
		view.pendingResultCode = resultCode;
		return resultCode;
	}

	public static Intent setPendingData(ActionView view, Intent data) {
		view.pendingData = data;
		return data;
	}

	/** Shows the finished reply; called off the UI thread, so it goes through the handler. */
	public static void applyResult(ActionView view) {
		view.handler.post(new FormRenderRunnable(view));
	}

	/** Opens an item of the result with the reply's parameters added to its own. */
	public static void openItem(ActionView view, BaseActivity activity, ActionItem item, String params) {
		// Changes the item in place by plain concatenation: "a=1" with params "&b=2" becomes
		// "a=1&b=2".
		item.actionParam = item.actionParam + params;
		ActionDispatcher.dispatch(activity, item, null);
	}

	/** Offers the next step of an unfinished reply: its actions, retry unless disabled, cancel. */
	public void showGroup(ActionItemGroup group) {
		// The same label array goes to the listener along with the group, so a tapped index refers
		// to these entries.
		CharSequence[] items = group.labels(activity, true);
		new AlertDialog.Builder(activity).setTitle(group.message).setItems(items, new DialogItemClickListener(this, group, items)).show();
	}

	/** Sends the values: text as typed, the chosen options' values, check boxes as "v1,v2,". */
	public void submit() {
		StringBuilder data = new StringBuilder();
		// Each field adds &name=value in formFields order, so the data starts with '&'.
		for (FormField field : formFields) {
			String value;
			if (field.inputView instanceof Spinner) {
				int position = ((Spinner) field.inputView).getSelectedItemPosition();
				// A position outside the option list, such as -1 when nothing is selected, sends
				// an empty value.
				value = position >= 0 && position < field.options.size() ? field.options.get(position).value : "";
			} else {
				value = ((EditText) field.inputView).getText().toString();
			}
			// URLEncoder.encode turns spaces into '+': a field qty holding "1 2" adds &qty=1+2.
			data.append('&').append(field.definition.name).append('=').append(URLEncoder.encode(value));
		}
		for (StringPair pair : checkedValues) {
			data.append('&').append(pair.first).append('=').append(URLEncoder.encode(pair.second));
		}
		if (selectedImageUri != null) {
			// Only the file's last path segment is sent, for the camera picture camera.jpg.
			data.append('&').append(imageField.name).append('=').append(URLEncoder.encode(selectedImageUri.getLastPathSegment()));
		}
		if (imageUri != null) {
			data.append("&File=").append(URLEncoder.encode(imageUri.getLastPathSegment()));
		}
		// The same loadTask runs again, now carrying type SUBMIT and the data.
		request.type = ActionRequest.SUBMIT;
		request.data = data.toString();
		progressDialog.show();
		new Thread(loadTask).start();
	}

	/**
	 * The camera's picture (request 1) shows in the form; a file from the file list (request 3)
	 * is attached to the message. A result that comes before the form is shown is kept and
	 * handled when it is; after it the view takes the next result at once.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && imageHolder != null) {
			// Request 1 reads the fixed camera.jpg under this app's folder on external storage.
			File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + activity.getPackageName() + "/files/camera.jpg");
			selectedImageUri = Uri.fromFile(file);
			imageHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
			imageHolder.imageLayout.setVisibility(View.VISIBLE);
		} else if (requestCode == 3 && data != null && imagePreview != null) {
			imageUri = Uri.fromFile(new File(data.getStringExtra("FilePath")));
			addImageView.setVisibility(View.GONE);
			imagePreview.setVisibility(View.VISIBLE);
		}
		// The flag ends true after every call, whichever branch ran.
		hasPendingResult = true;
	}

	/** Shows the reply: its message, the fields of the form with a submit button, the sections. */
	public void render() {
		// Views, the field list and the check values all start empty, so a second render does not
		// duplicate them.
		content.removeAllViews();
		formFields.clear();
		checkedValues.clear();
		// When set, savedState restores values keyed by field name: a spinner's position and a
		// text field's text.
		Bundle saved = activity.savedState;
		if (response.group != null && response.group.message.length() > 0) {
			content.addView(text(response.group.message));
		}
		// previous is the last select field seen, so a catalog select links to the nearest select
		// before it, even with other fields between them.
		FormField previous = null;
		for (FormFieldDefinition info : response.fields) {
			content.addView(text(info.label));
			if ("select".equals(info.type)) {
				Spinner spinner = new Spinner(activity);
				FormField field = new FormField(info, spinner);
				ArrayList<String> labels = new ArrayList<String>();
				for (SpinnerOption option : field.options) {
					labels.add(option.label);
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, labels);
				adapter.setDropDownViewResource(R.layout.spinner_item);
				spinner.setAdapter(adapter);
				if (saved != null) {
					// A position missing from the bundle falls back to 0.
					spinner.setSelection(saved.getInt(info.name, 0));
				}
				// A drop-down with a catalog is filled from the one before it.
				if (info.catalogId.length() > 0 && previous != null) {
					((Spinner) previous.inputView).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, field, previous));
				}
				previous = field;
				formFields.add(field);
				content.addView(spinner);
			} else if ("check".equals(info.type)) {
				// Check fields add no FormField. Each box keeps its option as its tag for the
				// check listener.
				checkedValues.add(new StringPair(this, info.name, ""));
				for (SpinnerOption option : info.options) {
					CheckBoxLayout box = new CheckBoxLayout(this, activity);
					box.checkBox.setText(option.label);
					box.checkBox.setTag(option);
					box.checkBox.setOnCheckedChangeListener(new CatalogCheckListener(this, info));
					content.addView(box);
				}
			} else if ("image".equals(info.type)) {
				ButtonLayout row = new ButtonLayout(this, activity);
				row.actionButton.setText(R.string.form_take_photo);
				row.actionButton.setOnClickListener(new CameraCaptureClickListener(this));
				Button clear = new Button(activity);
				clear.setText(R.string.form_clear);
				clear.setOnClickListener(new ClearImageClickListener(this));
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				row.rightPanel.addView(clear, params);
				// Only one image field is kept: a later one replaces imageField and imageHolder.
				imageField = info;
				imageHolder = new ImageHolder(row.image, row.rightPanel);
				row.image.setOnClickListener(new ImageClickListener(this, info));
				// The panel with the clear button starts hidden.
				row.rightPanel.setVisibility(View.GONE);
				content.addView(row);
			} else if ("message".equals(info.type)) {
				InputLayout input = new InputLayout(this, activity);
				input.editText.addTextChangedListener(new LengthTextWatcher(this, input));
				input.editText.setOnEditorActionListener(new QuietEditorActionListener(this));
				// Saved text wins over the server's default value.
				input.editText.setText(saved != null ? saved.getString(info.name, info.value) : info.value);
				input.button.setOnClickListener(new FileListClickListener(this));
				input.icon.setOnClickListener(new ClearClickListener(this));
				input.icon.setVisibility(View.GONE);
				// These are the views a file pick (request 3) swaps; a later message field
				// replaces them.
				addImageView = input.button;
				imagePreview = input.icon;
				formFields.add(new FormField(info, input.editText));
				content.addView(input);
			} else {
				EditText edit = new EditText(activity);
				// Number fields get a numeric keyboard and other text fields a single line, each
				// kind with its own editor-action listener.
				if ("number".equals(info.type)) {
					edit.setInputType(InputType.TYPE_CLASS_NUMBER);
					edit.setOnEditorActionListener(new SilentEditorActionListener(this));
				} else {
					edit.setSingleLine();
					edit.setOnEditorActionListener(new IdleEditorActionListener(this));
				}
				edit.setText(saved != null ? saved.getString(info.name, info.value) : info.value);
				formFields.add(new FormField(info, edit));
				content.addView(edit);
			}
		}
		// The submit button appears only when there is something to send; a form whose only field
		// is an image field gets none.
		if (formFields.size() > 0 || checkedValues.size() > 0) {
			Button submit = new Button(activity);
			submit.setText(R.string.form_submit);
			submit.setOnClickListener(new FormSubmitClickListener(this));
			content.addView(submit);
		}
		for (Section section : response.sections) {
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.VERTICAL);
			row.addView(text(section.title));
			row.addView(text(section.text));
			// Only sections with an action take a click; a section with items gets a button titled
			// with its first item.
			if (section.action != null) {
				row.setOnClickListener(new SectionRowClickListener(new ActionCallbackImpl(this, section)));
			}
			if (section.items.size() > 0) {
				Button open = new Button(activity);
				open.setText(((ActionItem) section.items.get(0)).title);
				open.setOnClickListener(new SelectClickListener(this, section));
				row.addView(open);
			}
			content.addView(row);
		}
		// The flag is cleared before the replay so the stored result is handled once, now that the
		// views it needs exist. It is set again afterwards and stays true once a form has been
		// shown.
		if (hasPendingResult) {
			hasPendingResult = false;
			handleActivityResult(pendingRequestCode, pendingResultCode, pendingData);
		}
		hasPendingResult = true;
	}

	private TextView text(String text) {
		TextView view = new TextView(activity);
		view.setText(text);
		return view;
	}
}
