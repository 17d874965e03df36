/*
 * Copies an object's non-static fields through JavaBean-style accessors, either into loopj
 * RequestParams or onto another object's setters. Fields come from getDeclaredFields of the
 * runtime class, so inherited fields are not included. Accessor names are "get" or "set" plus the
 * field name with its first letter capitalised. Null values are skipped.
 */
package com.talsatia.commonlib.http;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectParams {
	public static RequestParams toRequestParams(Object obj) {
		RequestParams requestParams = new RequestParams();
		for (Field field : obj.getClass().getDeclaredFields()) {
			String name = field.getName();
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			// A field "userName" is read through getUserName(); with no public getter the lookup
			// throws, the stack trace is printed and the null result leaves the field out.
			Object value = invokeGetter(name, obj);
			if (value != null) {
				requestParams.put(name, value);
			}
		}
		return requestParams;
	}

	/**
	 * The setter is looked up by the field's declared type. Returns false, after printing the
	 * stack trace, when lookup or invocation fails.
	 */
	private static Boolean invokeSetter(String propertyName, Class<?> type, Object value, Object target) {
		try {
			StringBuilder builder = new StringBuilder();
			builder.append("set");
			builder.append(propertyName.substring(0, 1).toUpperCase());
			builder.append(propertyName.substring(1));

			// getMethod finds only public methods whose parameter type matches the field's type
			// exactly, so for an Integer field a setter taking int is not found and false is
			// returned.
			target.getClass().getMethod(builder.toString(), type).invoke(target, value);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static Object invokeGetter(String propertyName, Object obj) {
		try {
			StringBuilder builder = new StringBuilder();
			builder.append("get");
			builder.append(propertyName.substring(0, 1).toUpperCase());
			builder.append(propertyName.substring(1));

			return obj.getClass().getMethod(builder.toString()).invoke(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void copyFields(Object from, Object to) {
		for (Field field : from.getClass().getDeclaredFields()) {
			String name = field.getName();
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			Object value = invokeGetter(name, from);
			if (value != null) {
				// The setter is looked up on the target's own class, so the target may be a
				// different type as long as it has matching public setters; the Boolean result is
				// ignored.
				invokeSetter(name, field.getType(), value, to);
			}
		}
	}
}
