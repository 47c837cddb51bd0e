/*
 * Stand-in for the Windows native.dll, built as libnative.so for Linux.
 * setAutoStart keeps the start-at-boot entry as $XDG_CONFIG_HOME/autostart/<name>.desktop
 * ($HOME/.config where XDG_CONFIG_HOME is unset), the Linux desktop's counterpart of the Run key.
 * flash stands in for the taskbar: it prints one line "flash: <title>" on standard error.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

/* Writes the command line of the running process to f, each argument quoted as an Exec key wants. */
static void write_cmdline(FILE *f)
{
	FILE *in = fopen("/proc/self/cmdline", "r");
	int c, start = 1, first = 1;
	if (in == NULL)
		return;
	while ((c = fgetc(in)) != EOF) {
		if (start)
			fputs(first ? "\"" : " \"", f);
		first = 0;
		start = (c == '\0');
		if (start) {
			fputc('"', f);
			continue;
		}
		/* Quoting escapes these four with a backslash; the string value doubles each backslash. */
		if (strchr("\"`$\\", c))
			fputs("\\\\", f);
		if (c == '\\')
			fputc(c, f);
		fputc(c, f);
	}
	fclose(in);
}

JNIEXPORT jboolean JNICALL Java_com_dalrilix_platform_AutoBoot_setAutoStart(JNIEnv *env, jobject self,
		jboolean add, jstring jname)
{
	char path[4096], *p;
	const char *xdg = getenv("XDG_CONFIG_HOME");
	const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
	jboolean ok = JNI_FALSE;
	FILE *f;
	int n;

	if (xdg != NULL && *xdg)
		n = snprintf(path, sizeof path, "%s/autostart", xdg);
	else
		n = snprintf(path, sizeof path, "%s/.config/autostart", getenv("HOME") ? getenv("HOME") : "");
	if (add) {
		for (p = path + 1; *p; p++) {
			if (*p == '/') {
				*p = '\0';
				mkdir(path, 0755);
				*p = '/';
			}
		}
		mkdir(path, 0755);
	}
	snprintf(path + n, sizeof path - n, "/%s.desktop", name);
	if (!add) {
		ok = unlink(path) == 0;
	} else if ((f = fopen(path, "w")) != NULL) {
		fprintf(f, "[Desktop Entry]\nType=Application\nName=%s\nExec=", name);
		write_cmdline(f);
		fputc('\n', f);
		ok = fclose(f) == 0;
	}
	(*env)->ReleaseStringUTFChars(env, jname, name);
	return ok;
}

JNIEXPORT void JNICALL Java_com_dalrilix_platform_WinFlasher_flash(JNIEnv *env, jclass cls, jstring jtitle)
{
	const char *title = (*env)->GetStringUTFChars(env, jtitle, NULL);
	fprintf(stderr, "flash: %s\n", title);
	(*env)->ReleaseStringUTFChars(env, jtitle, title);
}
