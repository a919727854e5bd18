/*
 * Reads whole streams into memory and transforms them in three ways: pair swapping of bytes or
 * characters (flip1, flip2, flip3), AES encryption and decryption keyed from the KEYWORD string,
 * and writing a flip2-scrambled copy of a stream to a file under external storage. encrypt and
 * decrypt both build their key through getRawKey, so they agree only while KEYWORD stays the same.
 * Swapping neighbours is its own inverse, so flip3 undoes flip2 on text of the same length.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Used to decrypt ENCRYPTED files
 */

public class Decryptor {
    // Placeholder key bytes
    private final byte[] key = new byte[] {0, 0, 0, 0, 0, 0};
    // Placeholder key seed
    private String KEYWORD = "YOUR_KEYWORD_HERE";

    // Method which swaps pairs of bytes at the start of the stream
    public InputStream flip1(InputStream in) throws IOException{

        byte[] buf = new byte[ in.available()];

        // Read from source till end of file
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int len;
        // Reads until end of stream, collecting every chunk into the output buffer.
        while ((len = in.read(buf)) != -1) {
            buffer.write(buf, 0, len);
        }
        // The bytes are decoded as UTF-8 and encoded again, so the swap below acts on the UTF-8
        // form of the decoded text.
        byte[] result = buffer.toString("UTF-8").getBytes("UTF-8");

        // Flip first bytes pairwise
        byte tempChar;
        // Swaps bytes 0-1, 2-3 and so on up to 512-513, touching the first 514 bytes. The input
        // must be at least that long, or the array access throws.
        for (int i = 0; i <= 512; i+=2){
            tempChar = result[i];
            result[i] = result[i+1];
            result[i+1] = tempChar;
        }
        return new ByteArrayInputStream(result);
    }

    // Method for reading text from a stream line by line and flip every 2 symbols
    public String flip2(InputStream is) throws IOException {
        StringBuilder builder = new StringBuilder();

        // Read from source till end of file
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        String mLine;
        while ((mLine = reader.readLine()) != null) {
            // readLine drops each line ending, so every line, the last one included, ends with a
            // single \n in the result.
            builder.append(mLine+"\n");
        }
        reader.close();

        // Flip 2 symbols. Leave last 10 characters unchanged
        char[] chars = builder.toString().toCharArray();
        char tempChar;
        // Stops 10 characters before the end. For a length of 15 the swaps run at i = 0, 2 and 4,
        // so characters 6 to 14 (nine of them) stay put.
        for (int i = 0; i < (chars.length-10); i+=2){
            tempChar = chars[i];
            chars[i] = chars[i+1];
            chars[i+1] = tempChar;
        }
        return new String(chars);
    }

    // Method for flipping every 2 symbols of a string
    public String flip3(String str) {
        char[] chars = str.toCharArray();
        char tempChar;
        // Same swap as flip2 but without reading a stream. Applied to flip2's output of equal
        // length, it restores the original text.
        for (int i = 0; i < (chars.length-10); i+=2){
            tempChar = chars[i];
            chars[i] = chars[i+1];
            chars[i+1] = tempChar;
        }
        return new String(chars);
    }

    public byte[] encrypt(InputStream in) throws IOException{
        byte[] buf = new byte[ in.available()];


        // Read from source till end of file
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int len;
        while ((len = in.read(buf)) != -1) {
            buffer.write(buf, 0, len);
        }
        // Plain text goes through a UTF-8 round trip before encryption, unlike decrypt, which
        // keeps the raw bytes.
        byte[] file = buffer.toString("UTF-8").getBytes("UTF-8");

        // If the cipher step below fails, the stack trace is printed and this zero-filled array,
        // the length of the input, is returned.
        byte[] result = new byte[file.length];


        try {
            SecretKeySpec skeySpec = new SecretKeySpec(getRawKey(KEYWORD.getBytes("UTF-8")), "AES");
            // Only the algorithm is named, so mode and padding are the provider's defaults.
            // decrypt uses the same string so it can read the result back.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            result = cipher.doFinal(file);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public InputStream decrypt(InputStream in) throws  Exception {
        byte[] buf = new byte[ in.available()];


        // Read from source till end of file
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int len;
        while ((len = in.read(buf)) != -1) {
            buffer.write(buf, 0, len);
        }
        // Ciphertext is kept as raw bytes here, since a text round trip could alter it and make
        // doFinal fail.
        byte[] file = buffer.toByteArray();

        SecretKeySpec skeySpec = new SecretKeySpec(getRawKey(KEYWORD.getBytes("UTF-8")), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // Exceptions here, such as a wrong key or bad padding, reach the caller, unlike in
        // encrypt.
        byte[] decrypted = cipher.doFinal(file);

        return new ByteArrayInputStream(decrypted);
    }

    private byte[] getRawKey(byte[] seed) throws Exception {
        // Uses bytes 0 to 15 of the seed as a 128-bit AES key. A seed shorter than 16 bytes makes
        // this constructor throw.
        SecretKeySpec skeySpec = new SecretKeySpec(seed, 0, 16, "AES");
        byte[] raw = skeySpec.getEncoded();
        Log.d("Key", ""+raw.length);
        return raw;
    }

    public void encryptFile(String name, InputStream in) throws IOException{

        // Create dir
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Bible");
        if (!folder.exists()) {
            folder.mkdir();
        }

        // Create file
        File file = new File(folder.getPath(), name);
        file.createNewFile();

        // The content is scrambled with flip2, not with the AES cipher above.
        byte[] encrypted = flip2(in).getBytes("UTF-8");
        // Opening and closing a stream truncates anything left from an earlier write before the
        // writer runs.
        new FileOutputStream(file.getPath()).close();


        Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(file.getPath()), "UTF-8"));

        try {
            writer.write(new String(encrypted));
        } finally {
            writer.close();
        }

        Log.d("File", file.getPath());

    }


}
