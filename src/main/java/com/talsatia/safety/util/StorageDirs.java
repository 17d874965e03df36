/*
 * Resolves named subdirectories under the app's private files directory, creating them when
 * missing, and copies asset files or folders into place. getSafetyDir builds <files
 * dir>/safety/<name> and returns it with a trailing separator, or null when it cannot be created.
 * copyAssets walks the asset tree recursively and calls ensureDir for each folder.
 */
package com.talsatia.safety.util;

import android.content.Context;

import com.talsatia.commonlib.http.Logger;
import com.talsatia.safety.common.SafetyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StorageDirs {
	
	public static String getImageDir(){
		return getSafetyDir("image");
	}
	
	public static String getSoundDir(){
		return getSafetyDir("sound");
	}
	
	public static String getUpdateDir(){
		return getSafetyDir("update");
	}

	public static String getSafetyDir(String dirName) {

		String dirStr = null;
		try {
			Context context = SafetyApp.getInstance();
			
			String path = context.getFilesDir().getAbsolutePath();
			File appFile = new File(path + File.separator + "safety" + File.separator + dirName + File.separator);
			
			if (!appFile.exists()) {
				if (!appFile.mkdirs()) {// 如果创建目录失败
					Logger.errorWithTag("Test", "not create");
					return dirStr;
				}
			}
			// getPath drops the File's trailing separator, so one is appended again, e.g. "sound"
			// gives ".../files/safety/sound/".
			dirStr = appFile.getPath() + File.separator;
		} catch (Exception e) {
			Logger.error(e.getMessage());
			return dirStr;
		}
		return dirStr;
	}
	
	public static void copyAssets(String fromPath, String toPath){
		Context context = SafetyApp.getInstance();
		try {
			String[] list = context.getAssets().list(fromPath);
			// AssetManager.list returns an empty array for a plain file, and that is how a file is
			// told apart from a folder here. An empty asset folder looks the same and goes down
			// the file branch.
			if(list.length>0){
				ensureDir(toPath);
				for(String subFile : list){
					copyAssets(fromPath +File.separator +subFile, toPath +File.separator +subFile);
				}
			}else {
				File out = new File(toPath);
				// Both streams close when the copy ends, also after a read or write error.
				try (InputStream in = context.getAssets().open(fromPath)) {
					// An existing file at the target is deleted before the new copy is written.
					if(out.exists()&&out.isFile()){
						out.delete();
					}
					try (FileOutputStream fos = new FileOutputStream (out)) {
						int len = -1;
						byte[] buf = new byte[1024];
						// Copies in 1024-byte chunks until read returns -1 at the end of the
						// stream.
						while ((len = in.read(buf)) != -1) {
							fos.write(buf, 0, len);
						}
						fos.flush();
					}
				}
			}
		} catch (Exception e) {  
          // Each call catches its own failure, so one failing entry, such as a missing asset, does
          // not stop its siblings in the parent's loop.
          e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns the directory, creating missing parents as well. It returns null when creation fails
	 * or when the path is an existing file.
	 */
	public static File ensureDir(String path){
		File dir = new File(path);
		if (!dir.exists()){
	          boolean mk = dir.mkdirs();
	          if(!mk){
	        	  dir = null;
	          }
	    }else if(!dir.isDirectory()){
	    	dir = null;
	    }
		return dir;
	}

}
