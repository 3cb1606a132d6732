package com.syrozo.coe.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * describe： 解析本地的json数据
 */

public class LocalJsonResolutionUtils
{

	/**
	 * 获取assets文件夹下的json文件，并将内容以String类型的形式返回
	 */
	public static String getJson(Context context,String fileName){
		StringBuilder stringBuilder = new StringBuilder();
		// 获得assets资源管理器
		AssetManager assetManager = context.getAssets();
		// 使用IO流读取json文件内容
		// Lines are joined without line breaks, which JSON tolerates. On IOException, whatever
		// was read so far is returned, possibly "".
		try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
				assetManager.open(fileName),"utf-8"))) {
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return stringBuilder.toString();
	}

	public static <T> T JsonToObject(String json,  Class<T> clazz){
		Gson gson = new Gson();
		// A malformed JSON string makes Gson throw a JsonSyntaxException here.
		T t = gson.fromJson(json, clazz);
		return t;
	}

}
