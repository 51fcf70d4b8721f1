/*
 * Handles media files and their database records. An uploaded file can be copied into a target
 * directory, but only if its destination resolves inside that directory. Its MIME type is then
 * detected from its content, with the file name as a fallback. A Media row is created from the
 * file's name and size, UTC-shifted timestamps, the owner's email and a fixed Event, and saved
 * through the media repository. The stored file is later located under a per-media subdirectory of
 * the upload directory.
 */
package eu.cyneno.service;

import eu.cyneno.model.CrUser;
import eu.cyneno.model.Event;
import eu.cyneno.model.Media;
import eu.cyneno.repository.EventRepository;
import eu.cyneno.repository.MediaRepository;
import eu.cyneno.util.TimeUtil;
import eu.medsea.mimeutil.MimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MediaServiceImpl extends GenericServiceImpl<Media, UUID> implements MediaService {
    private static Log log = LogFactory.getLog(MediaServiceImpl.class);
    
    private MediaRepository mediaRepository;
    @Inject
    private EventRepository eventRepository;
    
    
    /**
     * Shares one repository between the generic base methods and the media-specific calls.
     */
    @Inject
    public void setMediaRepository(MediaRepository mediaRepository) {
            this.jpaRepository = mediaRepository;
            this.mediaRepository = mediaRepository;
    }
    
    /**
     * Returns the written file, or null in three cases: the source is missing, the destination
     * escapes dstDir, or an IOException occurs. With append set, bytes are added to an existing
     * destination instead of replacing it.
     */
    @Override
    public File copyFileToDir(File fileToCopy, String fileName, File dstDir, boolean append) {
        log.debug("File is In: " + dstDir + File.separator);
        log.debug("Uploaded File's temp name is :" + fileToCopy.getName());
        log.debug("Uploaded File's name is :" + fileName);
 
        if (fileToCopy.exists()) {
            File dst = new File(dstDir, fileName);
            log.debug("Destination Path :" + dst.getAbsolutePath());
            // fileName comes from the caller, so a name such as ../x would otherwise write outside
            // dstDir.
            if (!isInsideDirectory(dst, dstDir)) {
                log.error("destination is outside of the target directory:" + fileName);
                return null;
            }
 
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream in = new FileInputStream(fileToCopy);
                 OutputStream out = new FileOutputStream(dst, append)) {
 
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; each chunk writes only
                // the len bytes actually read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                return dst;
            } catch (IOException e) {
                e.printStackTrace();
                log.error("a problem occured while saving:" + e);
                return null;
            }
        } else {
            return null;
        }
    }
    
    /**
     * Both paths are made canonical, which resolves .. and symbolic links, before the prefix test.
     */
    private static boolean isInsideDirectory(File file, File dir) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/uploads2 from matching base
            // /data/uploads. It also rejects a file that resolves to the directory itself.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            log.error("a problem occured while resolving path:" + e);
            return false;
        }
    }

    @Override
    public String getFileType(File file) {
        String type = null;
        // The magic detector identifies the type from the file's content bytes.
        MimeUtil.registerMimeDetector("eu.medsea.mimeutil.detector.MagicMimeMimeDetector");
    
        Collection<?> mimeTypes = MimeUtil.getMimeTypes(file);
        if (!mimeTypes.isEmpty()) {
            // Only the first detected type is used when several are reported.
            type = mimeTypes.toArray()[0].toString();
        }
    
        if ( type != null ) {
            return type;
        }
    
        // Falls back to a guess from the file name's extension, which can also be null.
        type = URLConnection.guessContentTypeFromName(file.getName());
    
        return type;
    }

    @Override
    @Transactional
    public Media createMediaFromFile(File file, CrUser crUser) {
        Media media = new Media();
        media.setCloudUrl(file.getName());
        media.setSizeInBits(Long.valueOf(file.length()).intValue());
        Date now = new Date();
        // Creation and modified dates get the same shifted instant.
        now = TimeUtil.shiftDateToUTC(now);
        media.setCreationDate(now);
        media.setModifiedDate(now);
        media.setCloudUsername(crUser.getEmail());
        media.setIsOnCloud(Boolean.TRUE);
        String mimeType = getFileType(file);
        log.info(mimeType);
        if (mimeType != null) {
            // Splits a type such as image/png into png and image; both parts are only logged.
            String name = mimeType.substring(mimeType.indexOf("/") + 1);
            log.debug(name);
            String formatType = mimeType.substring(0, mimeType.indexOf("/"));
            log.debug(formatType);
        }
        Event event = eventRepository.findOne(UUID.fromString("eb671f53-89d2-41f9-9b12-3388eed540e4"));
        media.setEvent(event);
        // The record is saved through the typed repository within this method's transaction.
        this.mediaRepository.save(media);
        return media;
    }

    @Override
    public File getFile(Media media, File uploadDirectory) throws Exception {
        // Builds uploadDirectory/Media_<mediaId>/<cloudUrl> from the runtime class's simple name.
        // It does not check that the file exists.
        File directory = new File(uploadDirectory, media.getClass().getSimpleName() + "_" + media.getMediaId());
        return new File(directory, media.getCloudUrl());
    }
}
