/*
 * Deletes files and directory trees through two recursive helpers that report failure differently.
 */
package app.common.util;

import java.io.File;

public abstract class FileUtils
{
    /**
     * Returns true for null. For a directory it visits every child even after a failure, returning
     * false if the listing or any child deletion failed.
     */
    public static boolean deleteRecursively(final File file)
    {
        if (file != null)
        {
            if (file.isDirectory())
            {
                boolean result = true;
                String[] children = file.list();
                if (children == null)
                    return false;
                for (String child : children)
                {
                    // deleteRecursively is evaluated before the && check, so the recursion still
                    // runs after an earlier child has failed.
                    if (deleteRecursively(new File(file, child)) && result)
                        result = true;
                    else
                        result = false;
                }
                return result;
            }
            else
                return file.delete();
        }
        else
            return true;
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete cannot remove
     * a non-empty directory; the result of every delete is ignored.
     */
    public static void deleteAll(File directory)
    {
        if(directory.isDirectory())
        {

            File[] files = directory.listFiles();
            if ((files != null) && (files.length > 0))
            {
                for (File file : files)
                {
                    FileUtils.deleteAll(file);
                }
            }
        }
        directory.delete();
    }
}
