/*
 * Static helpers shared across the app, plus an instance role that converts between files and
 * content URIs. The preference helpers read the static prefs and write through the static
 * prefsEditor, so both must be assigned before any of them runs, and every put or remove commits
 * at once and returns the commit result. Other static helpers copy or read assets and files,
 * measure and list paths, build ripple backgrounds, launch other apps and convert values to
 * strings or ints. An instance maps tags in roots to directories: toUri turns a file under one
 * root into a content URI with the given authority, and toFile splits such a URI back into tag and
 * relative path.
 */
package com.bridetia.appstore;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 应用工具函数集合
 * 提供文件操作、偏好设置、界面辅助等通用工具方法
 */
public final class AppUtils implements FileUriConverter {
	// ========== 共享状态 ==========
	/** 应用实例引用 */
	public static AppBase instance;
	/** 应用共享偏好设置 */
	public static SharedPreferences prefs;
	/** 偏好设置编辑器 */
	public static SharedPreferences.Editor prefsEditor;

	/**
	 * Maps each tag (String key) to its root directory (File value); toUri and toFile cast entries
	 * to exactly these types, so any other type stored here fails with ClassCastException there.
	 */
	public final HashMap roots = new HashMap();
	/**
	 * Authority written into every URI that toUri builds.
	 */
	private final String authority;

	public AppUtils(String authority) {
		this.authority = authority;
	}
	/**
	 * 生成指定范围内的随机整数
	 * @param min 最小值（包含）
	 * @param max 最大值（包含）
	 * @return 范围内的随机整数
	 */
	public static int randomInt(int min, int max) {
		// Math.random() lies in [0,1), so scaling by the width max+1-min and truncating gives min
		// to max inclusive for non-negative bounds; for min 10 and max 20 the width is 11 and
		// results run from 10 to 20.
		return (int) (Math.random()*(max+1-min)+min);
	}
	/** 获取系统状态栏高度(像素) */
	public static int getStatusBarHeight(Context context) {
		int statusBarHeight = 0;
		// Below Android 10 the dimension id is read by reflection from the internal R$dimen class,
		// and any failure is printed and leaves the height at 0; from Android 10 the id is looked
		// up by name in the android package.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			try {
				Class<?> localClass = Class.forName("com.android.internal.R$dimen");
				Object localObject = localClass.newInstance();
				statusBarHeight = context.getResources().getDimensionPixelSize(
						Integer.parseInt(localClass.getField("status_bar_height")
								.get(localObject).toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Resources res = context.getResources();
			int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
			statusBarHeight = res.getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}
	public static String formatDuration(int ms) {
		// Splits milliseconds into whole minutes and seconds, padding seconds to two digits:
		// 125000 gives "2:05" and 61000 gives "1:01". Minutes never wrap into hours, so 3725000
		// gives "62:05".
		return ms/1000/60 + (ms/1000%60 < 10 ? ":0" + ms/1000%60 : ":" + ms/1000%60);
	}
	/**
	 * 任意类型转换为字符串
	 * 对Throwable自动转堆栈信息 对数组自动调用deepToString
	 *
	 * @param value 待转换对象
	 * @return 对应的字符串表示
	 */
	public static String toDisplayString(Object value) {
		String result;
		// String and Throwable are tested before the array cases, and Object[] before the general
		// isArray test, so object arrays nested at any depth print their contents. A null value
		// fails at getClass() with NullPointerException.
		if (value instanceof String) {
			result = (String) value;
		} else if (value instanceof Throwable) {
			Throwable throwable = (Throwable) value;
			StringWriter writer = new StringWriter();
			throwable.printStackTrace(new PrintWriter(writer));
			result = writer.toString();
		} else if (value instanceof Object[]) {
			result = Arrays.deepToString((Object[]) value);
		} else if (value.getClass().isArray()) {
			// A primitive array is wrapped once and the outer brackets are cut off again.
			result = Arrays.deepToString(new Object[] {value});
			// For int[]{1, 2} the wrapped form is "[[1, 2]]", and cutting one character from each
			// end leaves "[1, 2]".
			result = result.substring(1, result.length() - 1);
		} else {
			result = String.valueOf(value);
		}
		return result;
	}
	/**
	 * 获取字符串类型的偏好设置值
	 * @param key 偏好键名
	 * @param defaultValue 默认值
	 * @return 存储的字符串值或默认值
	 */
	public static String getStringPref(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}
	/**
	 * 设置媒体音量
	 * @param activity 上下文活动
	 * @param p 目标音量级别
	 */
	public static void setVolume(Activity activity, int p) {
		// The level goes to the music stream with flags 0, so no volume panel or sound accompanies
		// the change; valid levels run from 0 to the stream's maximum.
		AudioManager am=(AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, p, 0); 
	}
	/**
	 * 启动指定包名的应用
	 * @param activity 上下文
	 * @param packageName 目标应用包名
	 */
	public static void launchApp(Activity activity, String packageName) {
		PackageManager packageManager = activity.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// These are the flags a launcher uses, so the target app starts in its own task and an
		// existing task of that app is brought forward.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// The matching launcher activity is found by scanning every launcher entry; if the package
		// has none, ActivityNotFoundException tells the callers (they fall back to a store search).
		List<ResolveInfo> appList = packageManager.queryIntentActivities(intent, 1);
		String className = null;
		// If the package has several launcher activities, the first one in the query result wins.
		for (int i = 0; i < appList.size(); i++) {
			ResolveInfo appInfo = appList.get(i);
			if (appInfo.activityInfo.packageName.equals(packageName)) {
				className = appInfo.activityInfo.name;
				break;
			}
		}
		if (className != null && !className.isEmpty()) {
			// The explicit component makes the intent start exactly that activity rather than
			// resolve among all launcher entries.
			intent.setComponent(new ComponentName(packageName, className));
			activity.startActivity(intent);
		} else {
			throw new android.content.ActivityNotFoundException(packageName);
		}
	}
	/**
	 * 为View设置单色点击水波纹背景
	 * @param view 目标UI组件
	 * @param radius 圆角半径
	 * @param color 波纹颜色(十六进制)
	 */
	public static void setRippleBackground(ViewItem view, float radius, String color) {
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for anything else.
		int c = Color.parseColor(color);
		int[][] states=new int[][]{
			new int[]{android.R.attr.state_pressed},
			new int[]{android.R.attr.state_focused},
			new int[]{android.R.attr.state_activated},
			new int[]{}
		};
		// Every state, including the empty catch-all set, gets the same color, so the ripple is c
		// whatever the view's state.
		int[] colors=new int[]{
				c,
				c,
				c,
				c
		};
		ColorStateList colorStateList=new ColorStateList(states,colors);

		// RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
		// all corners round equally.
		float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
		RoundRectShape roundRectShape = new RoundRectShape(outerRadii,null,null);

		ShapeDrawable shapeDrawable=new ShapeDrawable();
		shapeDrawable.setShape(roundRectShape);
		shapeDrawable.getPaint().setColor(c);
		shapeDrawable.getPaint().setStyle(Paint.Style.FILL);

		// With no content and the rounded shape only as mask, nothing is drawn while idle and the
		// ripple is clipped to the rounded outline.
		RippleDrawable rippleDrawable=new RippleDrawable(colorStateList,null,shapeDrawable);
		view.getView().setBackground(rippleDrawable);
	}
	/**
	 * 设置双色水波纹背景(区分默认/点击状态)
	 * @param view 目标UI组件
	 * @param radius 圆角半径
	 * @param color1 默认状态颜色
	 * @param color2 点击状态颜色
	 */
	public static void setDualRippleBackground(ViewItem view, float radius, String color1, String color2) {
		int c1 = Color.parseColor(color1);
		int c2 = Color.parseColor(color2);
		int[][] states=new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_focused},
				new int[]{android.R.attr.state_activated},
				new int[]{}
		};
		// ColorStateList uses the first entry whose states match, so the empty set must come last:
		// a pressed, focused or activated view ripples in c2 and any other state falls through to
		// c1.
		int[] colors=new int[]{
				c2,
				c2,
				c2,
				c1
		};
		ColorStateList colorStateList=new ColorStateList(states,colors);

		float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
		RoundRectShape roundRectShape = new RoundRectShape(outerRadii,null,null);

		ShapeDrawable shapeDrawable1=new ShapeDrawable();
		shapeDrawable1.setShape(roundRectShape);
		shapeDrawable1.getPaint().setColor(c1);
		shapeDrawable1.getPaint().setStyle(Paint.Style.FILL);

		ShapeDrawable shapeDrawable2=new ShapeDrawable();
		shapeDrawable2.setShape(roundRectShape);
		shapeDrawable2.getPaint().setColor(c1);
		shapeDrawable2.getPaint().setStyle(Paint.Style.FILL);

		// Both shape drawables share one shape and are filled with c1; the one passed second is
		// the visible rounded content, the one passed third is the mask that clips the ripple.
		RippleDrawable rippleDrawable=new RippleDrawable(colorStateList,shapeDrawable2,shapeDrawable1);
		view.getView().setBackground(rippleDrawable);
	}
	/**
	 * 复制Assets资源文件到指定路径
	 * @param context 上下文
	 * @param assetsName 资源文件路径
	 * @param path 目标文件路径
	 * @return 是否复制成功
	 */
	public static boolean copyAssetToFile(Context context, String assetsName, String path) {
		// Callers normally see true or an exception: a missing asset or an unwritable path is
		// printed and rethrown as RuntimeException, and false remains only if open gives null.
		boolean flag = false;
		try {
			InputStream is = context.getAssets().open(assetsName);
			File file = new File(path);
			// Missing parent directories are created first and the mkdirs result is ignored, so a
			// failure there shows up when the output stream opens; a path with no parent gives
			// null here and ends in the catch block.
			if (!file.getParentFile().exists()){
				//noinspection ResultOfMethodCallIgnored
				file.getParentFile().mkdirs();
			}
			if (is != null)
				flag = copyStream(is, file);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("写出资源文件(" + " " + assetsName + "或" + path);
		}
		return flag;
	}
	/** 内部流拷贝方法 */
	private static boolean copyStream(InputStream input, File outFile) throws IOException {
		// Both streams are closed whether the copy succeeds or throws.
		try (InputStream in = input; OutputStream os = new FileOutputStream(outFile)) {
			// Copies in 1 KB chunks until read returns -1 at end of stream; an empty input leaves
			// an empty file, and the method returns true whenever no exception is thrown.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
			os.flush();
		}
		return true;
	}
	public static boolean hasPref(String key) {
		return prefs.contains(key);
	}
	public static boolean putInt(String key, int value) {
		// commit writes synchronously and reports whether the change reached storage; all put and
		// remove helpers share this one static editor.
		prefsEditor.putInt(key, value);
		return prefsEditor.commit();
	}
	public static boolean putBoolean(String key, boolean value) {
		prefsEditor.putBoolean(key, value);
		return prefsEditor.commit();
	}
	/** 写出字节数组到文件 */
	public static boolean writeBytes(String path, byte[] contents) {
		// FileOutputStream replaces any existing file; failures are printed and rethrown as
		// RuntimeException, so the method only ever returns true.
		try (FileOutputStream fos = new FileOutputStream(path)) {
			fos.write(contents);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("写出字节文件(" + " 错误");
		}
		return true;
	}
	/**
	 * 获取应用版本号
	 * @param context 上下文
	 * @return 版本号或0(获取失败时)
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			// Reads this app's own package info; a NameNotFoundException is printed and the result
			// stays 0.
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	/**
	 * 任意类型转换为整数
	 *
	 * @param value 待转换对象
	 * @return 整数值
	 */
	public static int toInteger(Object value) {
		int result;
		if (value instanceof String) {
			// Integer.parseInt accepts only a plain integer, so "12" gives 12 while "12.5" or "
			// 12" throw NumberFormatException.
			result = Integer.parseInt((String) value);
		} else if (value instanceof Double) {
			// Double and Float are truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
			result = (int) ((Double) value).doubleValue();
		} else if (value instanceof Float) {
			result = (int) (float) (Float) value;
		} else if (value instanceof Integer || value instanceof Long) {
			// A Long outside int range keeps only its low 32 bits, so 4294967297L gives 1.
			result = ((Number) value).intValue();
		} else {
			// Any other type, including null, Short and BigDecimal, ends here.
			throw new RuntimeException("到整数错误，无法将对应值转换为整数");
		}
		return result;
	}
	public static int getIntPref(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}
	/** 计算单个文件大小，文件不存在时创建空文件 */
	private static long getFileSize(File f) throws IOException {
		FileInputStream fis = null;
		long size;
		// A missing file is created empty as a side effect and counts as 0; an existing file's
		// size is the stream's available() count.
		if (f.exists()) {
			fis = new FileInputStream(f);
			size = fis.available();
			fis.close();
		} else {
			f.createNewFile();
			size = 0;
		}
		return size;
	}
	/**
	 * 读取Assets文本资源
	 * @param context 上下文
	 * @param assetsName 资源文件路径
	 * @param encoding 文本编码
	 * @return 文件内容字符串
	 */
	public static String readAssetText(Context context, String assetsName, String encoding) {
		String content = "";
		try {
			InputStream is = context.getAssets().open(assetsName);
			if (is != null) {
				// The whole asset is read into one buffer sized by available() and decoded with
				// the named charset; an unknown charset raises UnsupportedEncodingException, an
				// IOException subtype, so it too becomes a RuntimeException.
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				content = new String(buffer, 0, size, encoding);
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("读入资源文件(" + " 未找到文件: " + assetsName);
		}
		return content;
	}
	public static boolean removePref(String key) {
		prefsEditor.remove(key);
		return prefsEditor.commit();
	}
	public static boolean putString(String key, String value) {
		prefsEditor.putString(key, value);
		return prefsEditor.commit();
	}
	public static boolean getBooleanPref(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}
	/** 递归计算目录大小 */
	private static long getDirectorySize(File f) throws IOException {
		long size = 0;
		// f must be a readable directory, since the listFiles result is used without a null check;
		// subdirectories recurse and files add their getFileSize value.
		File[] flist = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getDirectorySize(flist[i]);
			} else {
				size = size + getFileSize(flist[i]);
			}
		}
		return size;
	}
	public static String getStringOrEmpty(String key) {
		return prefs.getString(key, "");
	}
	/**
	 * 正则匹配字符串
	 * @param src 源字符串
	 * @param sign 正则表达式
	 * @return 匹配结果数组
	 */
	public static String[] findAllMatches(String src, String sign) {
		// MULTILINE lets ^ and $ match at each line break and DOTALL lets . cross line breaks;
		// matches are collected in order without overlap, so "a1b22" with the pattern \d+ yields
		// ["1", "22"] and no match yields an empty array.
		Pattern pattern=Pattern.compile(sign, Pattern.MULTILINE|Pattern.DOTALL);
		Matcher mc=pattern.matcher(src);
		List<String> matches = new ArrayList<>();
		while (mc.find()) {
			matches.add(mc.group());
		}
		return matches.toArray(new String[matches.size()]);
	}
	public static int getIntOrZero(String key) {
		return prefs.getInt(key, 0);
	}
	/**
	 * 获取不含扩展名的文件名
	 *
	 * @param src 文件路径
	 * @return 不含扩展名的文件名
	 */
	public static String getFileBaseName(String src) {
		return DataFileWriter.getBaseName(new File(src));
	}
	/**
	 * 清空目录
	 *
	 * @param src 目录路径
	 */
	public static boolean clearDirectory(String src) {
		return DataFileWriter.clearDirectory(new File(src));
	}
	public static boolean deleteFile(String path) {
		return DataFileWriter.deleteRecursively(new File(path));
	}
	/**
	 * 确保目录存在(含上级目录)
	 * @param path 目录路径
	 * @return 调用后目录是否存在
	 */
	public static boolean ensureDir(String path) {
		File f = new File(path);
		// mkdirs returns false for a directory that already exists, so the isDirectory test counts
		// that as success; a regular file at the path gives false.
		return f.mkdirs() || f.isDirectory();
	}
	public static boolean isDirectoryPath(String path) {
		File f = new File(path);
		return f.exists() && f.isDirectory();
	}
	public static boolean fileExists(String path) {
		File f = new File(path);
		return f.exists();
	}
	/**
	 * 读取文本文件内容
	 * @param path 文件路径
	 * @return 文件内容字符串
	 */
	public static String readFileText(String path) {
		try {
			// An IOException is printed and an empty string returned, so a read failure looks the
			// same to callers as an empty file.
			return DataFileWriter.readText(new File(path));
		}  catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}
	/** 获取文件或目录总大小 */
	public static long getPathSize(String path) {
		File f = new File(path);
		long size;
		try {
			// Any error, including one from a directory that cannot be listed, becomes
			// RuntimeException; a path that does not exist goes to getFileSize, which creates an
			// empty file there and returns 0.
			if (f.isDirectory() == true) {
				size = getDirectorySize(f);
			} else {
				size = getFileSize(f);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("取文件大小(" + " 错误");
		}
		return size;
	}
	/**
	 * 列出目录中文件路径
	 * @param path 目录路径
	 * @return 文件绝对路径列表
	 */
	public static String[] listFilePaths(String path) {
		List<String> r = new ArrayList<>();
		File f = new File(path);
		// As in getDirectorySize, the path must name a listable directory; paths come back in
		// listFiles order, which is not sorted.
		File[] flist = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			r.add(flist[i].getAbsolutePath());
		}
		return r.toArray(new String[r.size()]);
	}
	/** 指定格式化当前日期 */
	public static String formatCurrentDate(String format) {
		// The pattern uses SimpleDateFormat letters such as "yyyy-MM-dd" and is formatted in the
		// default locale and time zone; an invalid pattern throws IllegalArgumentException.
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(System.currentTimeMillis());
	}

	@Override
	public final Uri toUri(File file) {
		try {
			// The canonical form resolves symbolic links and ".." segments before the root prefix
			// test.
			String path = file.getCanonicalPath();

			Map.Entry mostSpecific = null;
			for (Map.Entry entry : (Set<Map.Entry>) roots.entrySet()) {
				String root = ((File) entry.getValue()).getPath();
				// The longest matching root wins, so a nested root takes priority over its parent;
				// the separator after the root keeps a sibling such as "/a/bc" out of root "/a/b".
				if (path.startsWith(root.endsWith("/") ? root : root + "/") && (mostSpecific == null || root.length() > ((File) mostSpecific.getValue()).getPath().length())) {
					mostSpecific = entry;
				}
			}

			// A file outside every configured root has no URI form.
			if (mostSpecific == null) {
				throw new IllegalArgumentException("Failed to find configured root that contains " + path);
			}

			// Start at first char of path under root
			final String root = ((File) mostSpecific.getValue()).getPath();
			// For root /data/files and file /data/files/a/b.txt the relative part is a/b.txt; a
			// root that already ends in "/" is cut without skipping an extra separator.
			if (root.endsWith("/")) path = path.substring(root.length());
			else path = path.substring(root.length() + 1);

			// Encode the tag and path separately
			path = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");

			// The tag is fully escaped while slashes in the relative path stay, so toFile can
			// split at the first slash after the leading one: tag "docs" with a/b c.txt becomes
			// docs/a/b%20c.txt.
			return new Uri.Builder().scheme("content").authority(authority).encodedPath(path).build();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
		}
	}
	@Override
	public final File toFile(Uri uri) {
		final String encodedPath = uri.getEncodedPath();
		// The path is expected as /tag/rest, and tag and rest are decoded separately, so an
		// escaped slash inside the tag does not split it; a path with no second slash makes
		// indexOf return -1 and substring throw.
		final int splitIndex = encodedPath.indexOf('/', 1);
		final String tag = Uri.decode(encodedPath.substring(1, splitIndex));
		final String path = Uri.decode(encodedPath.substring(splitIndex + 1));

		final File root = (File) roots.get(tag);
		if (root == null) {
			throw new IllegalArgumentException("Unable to find configured root for " + uri);
		}

		File file = new File(root, path);
		try {
			// Canonicalizing collapses ".." segments, so the check below sees where the path
			// really leads.
			file = file.getCanonicalFile();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
		}

		// A path such as ../x that resolves outside the root is refused with SecurityException;
		// the root itself, which lacks the trailing separator, fails this test too.
		if (!file.getPath().startsWith(root.getPath().endsWith("/") ? root.getPath() : root.getPath() + "/")) {
			throw new SecurityException("Resolved path jumped beyond configured root");
		}

		return file;
	}
}
