/*
 * Extends the generic Media contract with file handling: copying an upload into a directory,
 * detecting a file's MIME type, building a Media record from a file and locating its stored file.
 */
package eu.cyneno.service;

import eu.cyneno.model.CrUser;
import eu.cyneno.model.Media;

import java.io.File;
import java.util.UUID;

public interface MediaService extends GenericService<Media, UUID> {
    public File copyFileToDir(File fileToCopy, String fileName, File dstDir, boolean append);

    public String getFileType(File file);

    public Media createMediaFromFile(File file, CrUser crUser);

    public File getFile(Media media, File uploadDirectory) throws Exception;
}
